import ij.ImagePlus;
import ij.process.ImageProcessor;

/**
 * Maps each gray level through three fuzzy sets (dark, gray, bright) whose breakpoints are a1, a2
 * and a3. Each set's membership weights its output level Vd, Vg or Vb.
 */
public class FuzzySetLogic {
	
	ImageProcessor receivedIP;
	ImageProcessor fuzzysetIP;
	
	int gray;

	int a1;
	int a2;
	int a3;

	int Vd;
	int Vg;
	int Vb;
	
	int M,N;
	
	public FuzzySetLogic ()
	{
	}

	public FuzzySetLogic (ImagePlus im, int b1, int b2, int b3, int Bd, int Bg, int Bb)

	{
		receivedIP = im.getProcessor();
		// Results go into a copy, so every pixel is computed from the unchanged input, whatever
		// order the loop visits pixels in.
		fuzzysetIP = receivedIP.duplicate();
		M = receivedIP.getWidth();	N = receivedIP.getHeight();
		a1=b1; a2=b2; a3=b3;
		Vd=Bd; Vg=Bg; Vb=Bb;
	}

	// Here we read each pixel from the image and change the gray level to fuzzyset value

	public ImageProcessor FuzzySetModification(){

		for (int u=0; u<M; u++)
			for (int v=0; v<N; v++) {
				// Each output pixel depends only on the input pixel at the same position.
				int p =receivedIP.getPixel(u,v);
				fuzzysetIP.putPixel(u, v, membership(p, a1, a2, a3, Vd, Vg, Vb));
			}	
		return fuzzysetIP;
	}
	
	// Here we calculate the degree of membership function for each region (a1,a2,a3) of the image
	
	public int membership (int gray, int a1, int a2, int a3, int Vd,int Vg, int Vb)
	{
		double mem_dark=0.0, mem_gray=0.0, mem_bright=0.0; 
		double dem = 0.0, num = 0.0;

		// With a1=63, a2=127, a3=191, Vd=0, Vg=127 and gray=95: Ud=0.5, Ug=0.5 and Ub=0. The
		// result is (0.5*0+0.5*127)/1.0, which truncates to 63.
		double Ud = calculateUd (gray, a1, a2);
        double Ug = calculateUg (gray, a1, a2, a3);
        double Ub = calculateUb (gray, a2, a3);
        
        mem_dark = Ud*Vd;
        mem_gray = Ug*Vg;
        mem_bright = Ub*Vb;

        num = mem_dark + mem_gray + mem_bright;
        dem = Ud + Ug + Ub;

        // weighted average, truncated to an integer gray level
        return (int) (num/dem);

	}// end membership method


	public static double calculateUd (int gray,int a1,int a2)
	{
		double ud=0.0; // initialising ud local parameter for final value

		// calculating ud



		if (gray >=0 && gray < a1)
		{
			ud = 1.0;
		}
		else if (gray >= a1 && gray < a2)
		{
			// Falls linearly from 1 at a1 to 0 at a2.
			double x = gray -a1;
			double y = a2 - a1;
			double z = x/y;
			ud = 1.0-z;
		}

		return ud;

	}// end of ud

	public static double calculateUg (int gray,int a1,int a2,int a3)
	{
		double ug = 0.0;

		//calculating ug

		if (gray >=a1 && gray <a2)
		{
			// Rises linearly from 0 at a1 to 1 at a2. The next branch falls from 1 at a2 to 0 at
			// a3.
			double x = a2-gray;
			double y = a2-a1;
			double z = x/y;
			ug = 1.0-z;
		}
		else if (gray >= a2 && gray < a3)
		{
			double x = gray - a2;
			double y = a3 - a2;
			double z = x/y;
			ug = 1.0-z;
		}
		return ug;
	}// end of calculating ug

	public static double calculateUb (int gray,int a2,int a3)
	{

		double ub = 0.0;

		// calculating ub

		if (gray >=a2 && gray <a3)
		{
			// Rises linearly from 0 at a2 to 1 at a3. At or above a3, membership is 1.
			double x =a3-gray;
			double y =a3-a2;
			double z = x/y;
			ub = 1.0-z;
		}
		else if (gray >= a3)
		{
			ub = 1.0;
		}
		return ub;
	}// end of calculating ub

}// end of class FuzzySetLogic
