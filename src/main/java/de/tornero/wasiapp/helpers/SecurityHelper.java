package de.tornero.wasiapp.helpers;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SecurityHelper {

    //#region Singleton
    private static SecurityHelper ourInstance = new SecurityHelper();
    public static SecurityHelper getInstance() {
        return ourInstance;
    }
    private SecurityHelper() {
    }
    //#endregion

    //#region Public Methods
    /**
     * Creates a MD5 hash
     *
     * @param s The input string
     * @return The hashed value
     * @throws NoSuchAlgorithmException If MD5 does not exist
     */

    public static String MD5(String s) throws NoSuchAlgorithmException {
        // getBytes uses the platform default charset, so non-ASCII input can hash differently on
        // other platforms.
        MessageDigest md = MessageDigest.getInstance("MD5");
        byte[] array = md.digest(s.getBytes());
        StringBuffer sb = new StringBuffer();

        for (byte b : array)
            sb.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
        return sb.toString();
    }
    //#endregion
}
