package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.liulishuo.filedownloader.exception.PathConflictException;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.io.File;
import java.io.IOException;

public class DownloadHelper {
    @SuppressLint({ "StaticFieldLeak" })
    public static Context appContext;

    public interface ConflictCallback {
        int checkConflict(String url, String path, boolean isDirectory);

        int checkStatus(int id, String url, String path, boolean isDirectory);
    }

    public interface ProgressResolver {
        int resolve(int id, String url, String path, long totalLength);
    }

    public interface SeekableStreamFactory {
        SeekableStream open(File file) throws IOException;

        boolean supportSeek();
    }

    public interface StreamCreator {
        InputStreamWrapper create(String url) throws IOException;
    }

    public interface StreamProvider {
        StreamProviderResult obtain();
    }

    public static boolean notifyPathConflict(int id, long soFar, String path, String targetPath, ConflictChecker conflictChecker) {
        if (targetPath == null || path == null) {
            return false;
        }
        int conflictId = conflictChecker.findConflictId(path, id);
        if (conflictId != 0) {
            EventBus2.getInstance().post(com.liulishuo.filedownloader.message.ZZV.q2A(id, soFar, new PathConflictException(conflictId, path, targetPath)));
            return true;
        }
        return false;
    }

    public static boolean handleExistingFile(int id, String path, boolean skipCheck, boolean direct) {
        if (skipCheck) {
            return false;
        }
        if (path != null) {
            File file = new File(path);
            if (file.exists()) {
                EventBus2.getInstance().post(com.liulishuo.filedownloader.message.ZZV.ZZV(id, file, direct));
                return true;
            }
        }
        return false;
    }

    public static boolean handleDownloadedModel(int id, FileDownloadModel fileDownloadModel, ConflictChecker conflictChecker, boolean direct) {
        if (conflictChecker.hasRunningTask(fileDownloadModel)) {
            EventBus2.getInstance().post(com.liulishuo.filedownloader.message.ZZV.hJy6Z(id, fileDownloadModel.dFY(), fileDownloadModel.PPC(), direct));
            return true;
        }
        return false;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        appContext = context;
    }

}
