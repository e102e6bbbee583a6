package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日志记录，单条输出的日志
 *
 */
public class LogRecord {

    public int processId;

    public String fileName;

    public int lineNumber;
    
    public String tag = null;

    public String module = "HA";

    public int level = 0;

    public long timestamp = 0;

    public long threadId = 0;

    public int stackDepth = 0;

    public final StringBuilder message = new StringBuilder();


    public LogRecord(int depth, String tag, int level, String module) {
        this.stackDepth = depth;
        this.tag = tag;
        this.level = level;
        if (module != null) this.module = module;

        captureCallerInfo();
    }

    public final LogRecord captureCallerInfo() {
        this.timestamp = System.currentTimeMillis();

        Thread ct = Thread.currentThread();
        this.threadId = ct.getId();

        this.processId = android.os.Process.myPid();

        StackTraceElement[] elements = ct.getStackTrace();
        if (elements.length > this.stackDepth) {
            StackTraceElement element = elements[this.stackDepth];
            this.fileName = element.getFileName();
            this.lineNumber = element.getLineNumber();
        }

        return this;
    }

    public<T> LogRecord append(T object) {
        this.message.append(object);
        return this;
    }

    public final StringBuilder appendHeader(StringBuilder buffer) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        String str = fmt.format(this.timestamp);

        String levelVal = LogLevel.nameOf(this.level);

        buffer.append('[')
                .append(str)
                .append(' ')
                .append(levelVal)
                .append('/')
                .append(this.tag)
                .append('/')
                .append(this.module)
                .append(' ')
                .append(this.processId)
                .append(':')
                .append(this.threadId)
                .append(' ')
                .append(this.fileName)
                .append(':')
                .append(this.lineNumber)
                .append(']');

        return buffer;
    }

    public final StringBuilder appendMessage(StringBuilder buffer) {
        buffer.append(' ').
                append(this.message.toString());
        return buffer;
    }

    public String toMessageString() {
        StringBuilder buffer = new StringBuilder();
        appendMessage(buffer);
        return buffer.toString();
    }

    public String toHeaderString() {
        StringBuilder buffer = new StringBuilder();
        appendHeader(buffer);
        return buffer.toString();
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder(4*1024);
        this.appendHeader(buffer);
        this.appendMessage(buffer);

        return buffer.toString();
    }
}
