import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FuzzySetLogicTest {

	private static final double EPS = 1e-9;

	@Test
	public void membershipsAndWeightedAverage()
	{
		// dark: 1 below a1, falling to 0 at a2, 0 above
		assertEquals(1.0, FuzzySetLogic.calculateUd(0, 63, 127), EPS);
		assertEquals(1.0, FuzzySetLogic.calculateUd(63, 63, 127), EPS);
		// Between a1 and a2 the dark and gray memberships sum to 1: 0.25 here at 111, and 0.75 for
		// gray below.
		assertEquals(0.25, FuzzySetLogic.calculateUd(111, 63, 127), EPS);
		assertEquals(0.0, FuzzySetLogic.calculateUd(127, 63, 127), EPS);
		assertEquals(0.0, FuzzySetLogic.calculateUd(200, 63, 127), EPS);
		// gray: 0 below a1, rising to 1 at a2, falling to 0 at a3, 0 above
		assertEquals(0.0, FuzzySetLogic.calculateUg(10, 63, 127, 191), EPS);
		assertEquals(0.0, FuzzySetLogic.calculateUg(63, 63, 127, 191), EPS);
		assertEquals(0.75, FuzzySetLogic.calculateUg(111, 63, 127, 191), EPS);
		assertEquals(1.0, FuzzySetLogic.calculateUg(127, 63, 127, 191), EPS);
		assertEquals(0.25, FuzzySetLogic.calculateUg(175, 63, 127, 191), EPS);
		assertEquals(0.0, FuzzySetLogic.calculateUg(191, 63, 127, 191), EPS);
		assertEquals(0.0, FuzzySetLogic.calculateUg(250, 63, 127, 191), EPS);
		// bright: 0 below a2, rising to 1 at a3, 1 above
		assertEquals(0.0, FuzzySetLogic.calculateUb(100, 127, 191), EPS);
		assertEquals(0.0, FuzzySetLogic.calculateUb(127, 127, 191), EPS);
		// Between a2 and a3 gray and bright also sum to 1: (175-127)/64 = 0.75 bright, 0.25 gray.
		assertEquals(0.75, FuzzySetLogic.calculateUb(175, 127, 191), EPS);
		assertEquals(1.0, FuzzySetLogic.calculateUb(191, 127, 191), EPS);
		assertEquals(1.0, FuzzySetLogic.calculateUb(255, 127, 191), EPS);

		// the example in membership's comment: (0.5*0 + 0.5*127)/1.0 truncates to 63
		assertEquals(63, new FuzzySetLogic().membership(95, 63, 127, 191, 0, 127, 255));
		// equal breakpoints: a level at a2 is gray, a level at a3 is bright
		assertEquals(100, new FuzzySetLogic().membership(100, 100, 100, 191, 10, 100, 200));
		// With a2 equal to a3, a level at 191 gets all of its weight from Vb.
		assertEquals(200, new FuzzySetLogic().membership(191, 63, 191, 191, 10, 100, 200));
	}

}
