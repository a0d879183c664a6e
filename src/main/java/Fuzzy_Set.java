/*
 * Runs as an ImageJ plugin that takes the current image, converts it to 8-bit if needed and shows
 * its histogram. It then asks for three gray-level breakpoints and three output levels through a
 * slider dialog. These values go to FuzzySetLogic, and its result opens in a new window beside a
 * second histogram, followed by the elapsed time.
 */
import ij.IJ;
import ij.ImagePlus;
import ij.WindowManager;
import ij.gui.GenericDialog;
import ij.gui.HistogramWindow;
import ij.gui.ImageWindow;
import ij.plugin.frame.PlugInFrame;
import ij.process.ImageProcessor;

import java.awt.Dimension;
import java.awt.Toolkit;

public class Fuzzy_Set extends PlugInFrame  {


	// Necessary Color Level Values for Modification
	private int dark, gray, white, vd, vg, vb;

	public Fuzzy_Set  () 
	{
		super ("Control Panel");

	}

	public void run (String arg)
	{
		// Either about argument only opens the about window and skips all image processing.
		if (arg.equals("about1")||arg.equals("about2")) 
		{
			showAbout();
			return;
		}

		ImagePlus im = WindowManager.getCurrentImage();
		if (im !=null)
		{
			if (im.getType()!=ImagePlus.GRAY8) IJ.run("8-bit");

			ImageWindow hist1 = new HistogramWindow(im);

			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			// Places the histogram at 75% of screen width and 10% of height, so a 1920x1080 screen
			// puts it at (1440, 108).
			int x = (int)(0.75*screenSize.getWidth()); int y=(int)(0.10*screenSize.getHeight());
			hist1.setLocation(x, y);
			WindowManager.putBehind(); 

			GenericDialog gd = new GenericDialog("Control Panel");

			gd.addSlider("Dark :",0.0,255.0,63.0);
			gd.addSlider("Gray :",0.0,255.0,127.0);
			gd.addSlider("White :",0.0,255.0,191.0);
			gd.addSlider("Coefficient Vd:", 0.0, 255, 0);
			gd.addSlider("Coefficient Vg:", 0.0, 255, 127);
			gd.addSlider("Coefficient Vb:", 0.0, 255, 255);
			gd.addMessage("Please Refer \"About Fuzzy Set Plugin\" for information on Setting the Values");
			gd.showDialog();

			if(gd.wasCanceled())
			{
				IJ.error("PlugIn canceled!");
				return;
			}
			long startTime = System.currentTimeMillis();   
			// getNextNumber returns slider values in the order the sliders were added, so these
			// reads must keep that order; each value is truncated to int.
			dark =(int) gd.getNextNumber();
			gray =(int) gd.getNextNumber();
			white =(int) gd.getNextNumber();
			vd =(int) gd.getNextNumber();
			vg =(int) gd.getNextNumber();
			vb =(int) gd.getNextNumber();



			// Dark, gray and white become the breakpoints a1, a2 and a3, while vd, vg and vb are
			// the output levels averaged by membership.
			ImageProcessor duplicateIp = new FuzzySetLogic(im,dark,gray,white,vd,vg,vb).FuzzySetModification();

			ImagePlus newIm = new ImagePlus("Modified Image", duplicateIp);
			new ImageWindow(newIm);
			ImageWindow hist = new HistogramWindow(newIm);
			// Puts the result histogram at half screen height, below the first one.
			x = (int)(0.75*screenSize.getWidth()); y=(int)(0.50*screenSize.getHeight());
			hist.setLocation(x, y);
			newIm.draw();
			newIm.show();
			im.updateAndDraw();
			long stopTime = System.currentTimeMillis();
			long elapsedTime = stopTime - startTime; double elapsedSeconds = elapsedTime/1000.0;
			IJ.showMessage("Elapsed Time is "+elapsedSeconds+" Sec's");

		}
		else
		{
			IJ.error("No Images Open!\nPlease Open an Image!");
		}
	}//end of run method

	void showAbout() {

		new AboutFuzzySet();

	}// end of showing about

}// end of class Fuzzy Set
