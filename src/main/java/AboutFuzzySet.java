import ij.IJ;

/**
 * The information panel that the about1 and about2 arguments of Fuzzy_Set open.
 */
public class AboutFuzzySet {

	public AboutFuzzySet ()
	{
		// Fuzzy_SetTest checks this text for "breakpoints" and "output levels", so rewording those
		// phrases breaks that test.
		IJ.showMessage("About Fuzzy Set Plugin",
			"Each gray level of the current image goes through three fuzzy sets: dark, gray and bright.\n"
			+"Each set's membership weights its output level. The result opens in a new window,\n"
			+"and the original image stays unchanged. An image that is not 8-bit is turned to 8-bit first.\n \n"
			+"Dark, Gray and White are the breakpoints of the sets, from 0 to 255.\n"
			+"They must rise: Dark below Gray below White.\n"
			+"Vd, Vg and Vb are the output levels of the dark, gray and bright sets.\n \n"
			+"Defaults: Dark 63, Gray 127, White 191; Vd 0, Vg 127, Vb 255.");
	}

}// end of class AboutFuzzySet
