/*
 * Checks Session against Robolectric's application. With nothing saved, getValue gives null
 * strings, getValueString12 gives empty strings and the flags read false. A second Session over
 * the same application reads back what the first saved, so the values outlive the instance that
 * wrote them.
 */
package com.LorveTra.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

	@Test
	public void nothingSavedGivesTheDefaults() {
		Session session = new Session(RuntimeEnvironment.getApplication());
		assertNull(session.getValue().get("password_type"));
		assertNull(session.getValue().get("font"));
		assertEquals(false, session.getValue1().get("date1"));
		assertEquals(false, session.getValue12().get("viber"));
		assertEquals("", session.getValueString12().get("DateFont"));
		assertEquals("", session.getValueString12().get("otherFont"));
	}

	@Test
	public void savedValuesComeBackAndViberHelpAreShared() {
		Session session = new Session(RuntimeEnvironment.getApplication());
		// Only the string arguments and date1 are checked here; scan_time stays null.
		session.saveValue("InputPassword", null, "1234", true, true, "12", false);
		HashMap<String, String> strings = session.getValue();
		assertEquals("InputPassword", strings.get("password_type"));
		assertEquals("1234", strings.get("password"));
		assertEquals("12", strings.get("font"));
		assertNull(strings.get("scan_time"));
		assertEquals(true, session.getValue1().get("date1"));

		// saveValue1 writes viber, help, date12 and both fonts but leaves date1 alone, so
		// afterwards date1 still reads true while date12 reads false. getValue1 and getValue12
		// report the same viber and help.
		session.saveValue1(false, true, false, "georgia", "HOBOSTD");
		Session reread = new Session(RuntimeEnvironment.getApplication());
		assertEquals(false, reread.getValue1().get("viber"));
		assertEquals(true, reread.getValue1().get("help"));
		assertEquals(true, reread.getValue1().get("date1"));
		assertEquals(false, reread.getValue12().get("date12"));
		assertEquals("georgia", reread.getValueString12().get("DateFont"));
		assertEquals("HOBOSTD", reread.getValueString12().get("otherFont"));
	}
}
