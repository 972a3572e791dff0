/*
 * Checks that the NotificationHistory screen reads from NotificationLog storage. With nothing
 * logged, the empty text is visible. After two entries are added, a newly built screen hides it
 * and lists both, in the order added and with the date strings exactly as stored.
 */
package com.lanbefen.notificationHistory;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.notificationlog.NotificationLog;
import com.zendaren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationHistoryTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheLoggedNotificationsWithTheirDatesAsStored() {
        // Built before anything is logged in this test, so the empty-state text must show.
        NotificationHistory empty = Robolectric.buildActivity(NotificationHistory.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.txtEmpty).getVisibility());

        NotificationLog log = new NotificationLog(RuntimeEnvironment.getApplication());
        log.addNotification("01-03-2026 09:15", "Welcome to recharge services");
        log.addNotification("02-03-2026 18:40", "New electricity billers added");
        // A second screen is built after logging, so it reads the two new entries at setup.
        NotificationHistory history = Robolectric.buildActivity(NotificationHistory.class).setup().get();
        assertEquals(View.GONE, history.findViewById(R.id.txtEmpty).getVisibility());
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // Layout makes the RecyclerView bind its view holders; without it the position lookups
        // return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        // Dates are shown as the stored strings, not reformatted.
        assertEquals("01-03-2026 09:15", text(first, R.id.txtDate));
        assertEquals("Welcome to recharge services", text(first, R.id.txtMessage));
        assertEquals("02-03-2026 18:40", text(second, R.id.txtDate));
        assertEquals("New electricity billers added", text(second, R.id.txtMessage));
    }
}
