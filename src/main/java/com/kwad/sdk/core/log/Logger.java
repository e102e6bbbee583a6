package com.kwad.sdk.core.log;

import android.util.Log;

import com.kwad.sdk.core.log.printer.LogPrinter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.StringDecoder;

public final class Logger {
	public static boolean      enabled         = true;
	private static boolean          stackTraceEnabled = DebugConfig.crashOnError;
	private static final LogPrinter defaultPrinter    = new LogcatPrinter();
	private static final List<LogPrinter> printers    = new CopyOnWriteArrayList<LogPrinter>();

	public static void init(boolean enabled) {
		Logger.enabled = enabled;
		printers.clear();
		printers.add(defaultPrinter);
	}

	public static void addPrinter(LogPrinter printer) {
		if (!printers.contains(printer)) {
			printers.add(printer);
		}
	}

	private static String tag(){
		return StringDecoder.decode("", "");
	}

	public static void verbose(String tag, String msg) {
		msg = format(tag, msg);
		final String _msg = msg;
		dispatch(new LogTask() {
			@Override
			public void accept(LogPrinter printer) {
				printer.v(tag(), _msg);
			}
		});
	}

	public static void vAlwaysRaw(String msg) {
		final String _msg = msg;
		dispatch(new LogTask() {
			@Override
			public void accept(LogPrinter printer) {
				printer.v(tag(), _msg, true);
			}
		});
	}

	public static void vAlways(String tag, String msg) {
		msg = format(tag, msg);
		final String _msg = msg;
		dispatch(new LogTask() {
			@Override
			public void accept(LogPrinter printer) {
				printer.v(tag(), _msg, true);
			}
		});
	}

	public static void info(String tag, String msg) {
		msg = format(tag, msg);
		final String _msg = msg;
		dispatch(new LogTask() {
			@Override
			public void accept(LogPrinter printer) {
				printer.i(tag(), _msg);
			}
		});
	}

	public static void warn(String tag, String msg) {
		msg = format(tag, msg);
		final String _msg = msg;
		dispatch(new LogTask() {
			@Override
			public void accept(LogPrinter printer) {
				printer.w(tag(), _msg);
			}
		});
	}

	public static void warnWithTrace(String tag, final Throwable error) {
		final String msg = format(tag, Log.getStackTraceString(error));
		dispatch(new LogTask() {
			@Override
			public void accept(LogPrinter printer) {
				printer.w(tag(), msg, DebugConfig.crashOnError);
			}
		});
	}

	public static void errorWithTrace(String tag, String msg,
									  final Throwable error) {
		msg = format(tag, msg + "\n" + Log.getStackTraceString(error));
		final String _msg = msg;
		dispatch(new LogTask() {
			@Override
			public void accept(LogPrinter printer) {
				printer.e(tag(), _msg);
			}
		});
	}

	public static void printStackTrace(final Throwable error) {
		if (error != null) {
			dispatch(new LogTask() {
				@Override
				public void accept(LogPrinter printer) {
					printer.printStackTraceOnly(error);
				}
			});
		}
		// ★★★ 只要打开了调试模式 一旦发生 则抛出 ★★★
		if (DebugConfig.crashOnError) {
			RuntimeException re = new RuntimeException(error);
			throw re;
		}
	}

	public static void printStackTraceOnly(final Throwable error) {
		if (error != null) {
			dispatch(new LogTask() {
				@Override
				public void accept(LogPrinter printer) {
					printer.printStackTraceOnly(error);
				}
			});
		}
	}

	public static void debug(String tag, String msg) {
		printLong(tag(),(format(tag, msg)));
	}

	public static void error(String tag, String msg) {
		msg = format(tag, msg);
		final String _msg = msg;
		dispatch(new LogTask() {
			@Override
			public void accept(LogPrinter printer) {
				printer.e(tag(), _msg);
			}
		});
	}

	// 下标3跳过本方法、format()和对外的日志方法，指向真正的调用处
	private static String callerLocation() {
		if (!stackTraceEnabled) {
			return "";
		}
		StackTraceElement[] traces = new Throwable().getStackTrace();
		String fileName = StringDecoder.decode("","");
		int lineNumber = -1;
		if (traces.length > 3) {
			StackTraceElement trace = traces[3];
			fileName = trace.getFileName();
			lineNumber = trace.getLineNumber();
		}
		StringBuilder sb = new StringBuilder(StringDecoder.decode("",""));
		sb.append(fileName).append(':').append(lineNumber).append(')');
		return sb.toString();
	}

	private static String format(String tag, String msg) {
		StringBuilder sb = new StringBuilder(StringDecoder.decode("",""));
		sb.append(tag);
		sb.append(StringDecoder.decode("","")).append(msg).append(" ");
		sb.append(callerLocation());
		return sb.toString();
	}

	// 按4000字符分段输出
	private static void printLong(String tag, String msg) {
		if (msg.length() > 4000) {
			printRaw(tag, msg.substring(0, 4000));
			printLong(tag, msg.substring(4000));
		} else {
			printRaw(tag, msg);
		}
	}

	private static void printRaw(final String tag, final String message) {
		dispatch(new LogTask() {
			@Override
			public void accept(LogPrinter printer) {
				printer.d(tag, message);
			}
		});
	}

	public interface LogTask {
		void accept(LogPrinter printer);
	}

	private static void dispatch(LogTask t) {
		for (LogPrinter printer : printers) {
			if (printer != null) {
				try {
					t.accept(printer);
				} catch (Exception e) {
				}
			}
		}
	}

}
