/*
 * Checks that AppConfig serializes a messaging client event exactly like the library's
 * MessagingClientEventExtension message, and that a builder with no config set gives an empty byte
 * array.
 */
package app.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.firebase.messaging.reporting.MessagingClientEvent;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import org.junit.Test;

public class AppConfigTest {

    @Test
    public void encodesLikeTheLibraryExtensionMessage() {
        MessagingClientEvent event = MessagingClientEvent.newBuilder()
                .setProjectNumber(42L).setMessageId("m1").setPackageName("ir.arvandkala").build();

        byte[] bytes = AppConfig.builder().setConfig(event).build().toBytes();

        // 0x0A is the protobuf key for field 1, length-delimited: (1 << 3) | 2 = 10.
        assertEquals(0x0A, bytes[0]);
        assertArrayEquals(MessagingClientEventExtension.newBuilder()
                .setMessagingClientEvent(event).build().toByteArray(), bytes);
        assertEquals(0, AppConfig.builder().build().toBytes().length);
    }
}
