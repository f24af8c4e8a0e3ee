package e.a.b.w;

import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the HTTP library's disk cache: one file a URL in the cache folder, holding the
 * URL, the time until which the entry is fresh and the response body.
 */
public class d_2 {

    /** A cached response body and the time (ms) until which it is fresh. */
    public static class Entry {
        public final byte[] data;
        public final long expires;

        public Entry(byte[] data, long expires) {
            this.data = data;
            this.expires = expires;
        }
    }

    private final j folder;

    public d_2(j folder) {
        this.folder = folder;
    }

    private File file(String url) {
        return new File(folder.folder, Integer.toHexString(url.hashCode()));
    }

    /** The entry stored for the URL, or null when there is none. */
    public synchronized Entry get(String url) {
        File file = file(url);
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            if (!in.readUTF().equals(url)) {
                return null;
            }
            long expires = in.readLong();
            byte[] data = new byte[in.readInt()];
            in.readFully(data);
            return new Entry(data, expires);
        } catch (IOException e) {
            Log.w("DiskCache", "unreadable entry for " + url, e);
            return null;
        }
    }

    /** Stores the entry for the URL, replacing any earlier one. */
    public synchronized void put(String url, Entry entry) {
        folder.folder.mkdirs();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file(url)))) {
            out.writeUTF(url);
            out.writeLong(entry.expires);
            out.writeInt(entry.data.length);
            out.write(entry.data);
        } catch (IOException e) {
            Log.w("DiskCache", "could not store " + url, e);
        }
    }
}
