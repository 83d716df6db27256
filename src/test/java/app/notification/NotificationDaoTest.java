/*
 * Checks NotificationDao against the Room database from AppDataBase. Inserted rows come back with
 * distinct ids and with the second insert at index 1. updateSeen marks only the given id.
 * Inserting a model that carries an existing id replaces that row instead of adding a new one. The
 * static context and the database singleton are reset first, so getInstance opens the database
 * against the current Robolectric application.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.network.TestBackend;
import ir.galreren.global.AppDataBase;
import ir.galreren.global.GlobalApplication;
import ir.galreren.model.NotificationModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationDaoTest {

    /**
     * Only the title and the save time vary; the kind and the product id are fixed, and the id is
     * left unset for the database to assign.
     */
    private static NotificationModel message(String title, long saveTime) {
        NotificationModel model = new NotificationModel();
        model.setTitle(title);
        model.setKind("PRODUCT_NEWS");
        model.setProductId("101");
        model.setSaveTime(saveTime);
        return model;
    }

    @Test
    public void storedMessagesComeBackAndOnlyTheChosenOneIsMarkedSeen() {
        TestBackend.reset(GlobalApplication.class, "context", RuntimeEnvironment.getApplication());
        // Clearing the singleton makes getInstance build a new database instead of reusing one
        // from an earlier test.
        TestBackend.reset(AppDataBase.class, "instance", null);
        NotificationDao dao = AppDataBase.getInstance().getNotificationDao();

        dao.insert(message("first", 1000L));
        dao.insert(message("second", 2000L));
        List<NotificationModel> rows = dao.getAll();
        assertEquals(2, rows.size());
        assertNotEquals(rows.get(0).getId(), rows.get(1).getId());
        assertEquals("second", rows.get(1).getTitle());
        assertEquals(2000L, rows.get(1).getSaveTime());
        assertEquals("101", rows.get(1).getProductId());

        // Only the second row is marked, so the first must still read as unseen.
        dao.updateSeen(true, rows.get(1).getId());
        rows = dao.getAll();
        assertFalse(rows.get(0).isSeen());
        assertTrue(rows.get(1).isSeen());

        NotificationModel replaced = message("first, edited", 3000L);
        replaced.setId(rows.get(0).getId());
        // Reusing the first row's id replaces that row, so the count stays 2 and index 0 shows the
        // new title.
        dao.insert(replaced);
        rows = dao.getAll();
        assertEquals(2, rows.size());
        assertEquals("first, edited", rows.get(0).getTitle());
    }
}
