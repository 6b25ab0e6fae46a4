package common.utils;

import java.util.UUID;

/**
 * 唯一标识 for file names and ids: a random UUID without dashes.
 */
public class UUIDUtil {

    private UUIDUtil() {
    }

    public static String getUUid() {
        // The result is 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
