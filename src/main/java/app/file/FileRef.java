/*
 * Describes a file by name, path, local and remote File, and index. isSameAs decides whether two
 * such descriptions refer to the same file.
 */
package app.file;

import java.io.File;

/**
 * 唯一标识
 *
 */
public abstract class FileRef {

    public static final File EMPTY_FILE = new File("");

    public abstract String getName();

    public abstract String getPath();

    public abstract File getLocalFile();

    public abstract File getRemoteFile();

    public abstract int getIndex();

    /**
     * The checks run in order. Paths must match and be non-empty, and this local file must not
     * equal EMPTY_FILE. After that, equal remote files are enough. Otherwise both local files must
     * match and both names must be non-null and equal. The index is never compared.
     */
    public boolean isSameAs(FileRef ref) {
        if (!getPath().equals(ref.getPath())) {
            return false;
        } else if (getPath().equals("")) {
            return false;
        } else if (getLocalFile().equals(EMPTY_FILE)) {
            return false;
        } else if (getRemoteFile().equals(ref.getRemoteFile())) {
            return true;
        } else if (!getLocalFile().equals(ref.getLocalFile())) {
            return false;
        } else {
            String name = ref.getName();
            String myName = getName();
            return name != null && myName != null && name.equals(myName);
        }
    }

}
