package app.core;

import java.io.IOException;

/**
 * Thrown when a backup can't be opened: a wrong password, altered data or a bad header.
 */
public final class InvalidBackupException extends IOException {
    public InvalidBackupException() {
        super("备份文件已损坏或密码错误");
    }
}
