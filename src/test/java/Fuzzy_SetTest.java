import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import ij.ImagePlus;
import ij.Macro;
import ij.WindowManager;
import ij.process.ByteProcessor;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Test;

/**
 * Runs the plug-in as ImageJ calls it. While no ImageJ main window exists, its messages go to
 * standard output, and the dialog takes its values from the macro options of a "Run$_" thread.
 */
public class Fuzzy_SetTest {

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	private String run(String arg)
	{
		PrintStream old = System.out;
		// With no ImageJ main window, messages go to standard output, so capturing it is how the
		// test reads them.
		System.setOut(new PrintStream(out, true));
		try {
			new Fuzzy_Set().run(arg);
		} finally {
			System.setOut(old);
		}
		return out.toString();
	}

	@After
	public void closeImages()
	{
		// Clears the image made current by the previous test, which the no-image test relies on.
		WindowManager.setTempCurrentImage(null);
		int[] ids = WindowManager.getIDList();
		if (ids != null)
			for (int id : ids) WindowManager.getImage(id).close();
	}

	@Test
	public void mapsEachRegionIntoModifiedImage()
	{
		// One gray level below Dark, between Dark and Gray, between Gray and White, above White.
		byte[] levels = {10, 79, (byte)150, (byte)220};
		// The clone keeps the original levels for the check that the input was left unchanged.
		ImagePlus im = new ImagePlus("input", new ByteProcessor(4, 1, levels.clone()));
		WindowManager.setTempCurrentImage(im);
		// Without this thread name, the dialog would not read the macro options below.
		Thread.currentThread().setName("Run$_test");
		// The three coefficient keys are Vd, Vg and Vb in order. For example, 79 has dark 0.75 and
		// gray 0.25, so 7.5 + 25 = 32.5 truncates to 32.
		Macro.setOptions("dark=63 gray=127 white=191 coefficient=10 coefficient_0=100 coefficient_1=200");

		assertTrue(run("").contains("Elapsed Time is"));

		ImagePlus result = WindowManager.getImage("Modified Image");
		assertNotNull(result);
		assertArrayEquals(new byte[] {10, 32, (byte)135, (byte)200}, (byte[])result.getProcessor().getPixels());
		assertArrayEquals(levels, (byte[])im.getProcessor().getPixels());
	}

	@Test
	public void reportsWhenNoImageIsOpen()
	{
		assertTrue(run("").contains("No Images Open!"));
	}

	@Test
	public void aboutShowsBreakpointsAndOutputLevels()
	{
		String text = run("about1");
		assertTrue(text.contains("breakpoints"));
		assertTrue(text.contains("output levels"));
	}

}
