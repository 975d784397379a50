/*
 * Launches main, adds each text of the sms system property in category 1 with an empty emoji name
 * and an id from the table's integer key, opens the list and prints its title and the text of each
 * row that is laid out.
 */
package com.selvolor.proxyvpn;

import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here, as the README says: main from the launcher
 * intent, then the screen that main opens, and prints what that screen shows. The texts of
 * -Dsms="first|second" are put in the sms table first.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		SmsItemsTest.launch();
		// Without -Dsms the split gives one empty string, and empty parts such as those of a||b
		// are skipped by the length check.
		String[] texts = System.getProperty("sms", "").split("\\|");
		for (int i = 0; i < texts.length; i++)
			if (texts[i].length() > 0)
				main._sql.getObject().execSQL("insert into sms (catid, text, emoji_name) values (1, ?, '')", new Object[] {texts[i]});
		smsitems screen = SmsItemsTest.open();
		System.out.println("Title: " + ((TextView) screen.findViewById(R.id.titlelbl)).getText());
		RecyclerView list = SmsItemsTest.list();
		for (int i = 0; i < list.getChildCount(); i++)
			System.out.println("Row: " + ((TextView) ((ViewGroup) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getChildAt(1)).getText());
	}
}
