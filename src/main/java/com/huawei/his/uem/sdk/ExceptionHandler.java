/*
 * Process-wide crash hook. It turns an uncaught Throwable into an HttpErrorModels record, reports
 * it through PageTracker.trackInnerError, then passes the crash on to the default handler that
 * existed when this class loaded. The single instance comes from the holder class UemExcpInner.
 * init must run first so the application Context is stored and the handler is installed. When any
 * stack frame comes from the SDK's own package, the record is relabelled "sdk" and collection is
 * switched off.
 */
package com.huawei.his.uem.sdk;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.huawei.his.uem.sdk.model.HttpErrorModels;

import java.util.Calendar;

/**
 * 全局异常捕获
 */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler {
  /**
   * Set when the class initialises, before init replaces the default, so it holds the previous
   * default handler, which may be null.
   */
  private final static Thread.UncaughtExceptionHandler sUnExcpHandler =
      Thread.getDefaultUncaughtExceptionHandler();
  /**
   * Application context set by init; null until init runs.
   */
  private static Context sCtx;

  /**
   * A frame whose class name contains the SDK package relabels the record "sdk" and turns
   * collection off through SprefUtils.putLocCtrl(false).
   */
  private void disableUem(HttpErrorModels exceptionModel, String className) {
    if (!TextUtils.isEmpty(className) && className.contains("com.huawei.his.uem.sdk")) {
      // 如果是来自自身的异常，就需要禁用掉uem
      SprefUtils.putLocCtrl(false);
      exceptionModel.setN("sdk");
    }
  }

  /**
   * Sets the name to "android", the time to epoch milliseconds, the message (from the cause when
   * present), the error kind and a short stack text. Frames are added only while the text is under
   * 40 characters. For example, "java.lang.NullPointerException" plus a newline is 31 characters,
   * so one frame is appended and the text then exceeds 40. disableUem still scans every frame, and
   * it runs after setN("android") so that "sdk" can override that name.
   */
  private String getErrorMsg(Throwable ex, HttpErrorModels exceptionModel, Throwable cause,
      StackTraceElement[] stackTraces) {
    StringBuilder mCrashInfo = new StringBuilder();
    exceptionModel.setN("android");
    exceptionModel.setT(String.valueOf(Calendar.getInstance().getTimeInMillis()));
    if (cause == null) {
      exceptionModel.setMessage(ex.getMessage());
    } else {
      exceptionModel.setMessage(cause.getMessage());
    }

    mCrashInfo.append(ex.toString());
    mCrashInfo.append("\n");
    for (StackTraceElement ste : stackTraces) {
      String className = ste.getClassName();
      if (mCrashInfo.toString().length() < 40) {
        mCrashInfo.append(ste.toString());
        mCrashInfo.append("\n");
      }
      disableUem(exceptionModel, className);
    }

    String errorType;
    String mCrashInfoString = mCrashInfo.toString();
    // Classifies the top-level throwable, not its cause.
    if (ex instanceof Exception) {
      errorType = "Exception";
    } else if (ex instanceof Error) {
      errorType = "Error";
    } else {
      errorType = "Unknown";
    }
    exceptionModel.setE(errorType);
    exceptionModel.setStack(mCrashInfoString);
    return mCrashInfoString;
  }

  /**
   * Holder-class singleton: the instance is created when UemExcpInner is first used.
   */
  public static ExceptionHandler getInstance() {
    return UemExcpInner.uemExcep;
  }

  /**
   * 异常回调封装成错误实体对象
   *
   * @param ex 抛出的异常
   */
  public HttpErrorModels getExceptionMode(Throwable ex) {
    HttpErrorModels exceptionModel = new HttpErrorModels();
    try {
      Throwable cause = ex.getCause();

      // 以下代码将Throwable写入到String中
      StackTraceElement[] stackTraces;
      // Frames come from the cause when there is one, matching the message chosen in getErrorMsg.
      if (cause != null) {
        stackTraces = cause.getStackTrace();
      } else {
        stackTraces = ex.getStackTrace();
      }
      // With an empty stack, the model is returned with no name, time or message set.
      if (stackTraces != null && stackTraces.length > 0) {
        String mCrashInfoString = getErrorMsg(ex, exceptionModel, cause, stackTraces);
        D.d("errorMsg = " + mCrashInfoString);
      }
    } catch (Exception e) {
      D.d(e);
      D.d("Error 回调捕获的方法抛出异常：获取异常模型对象报错");
    }
    return exceptionModel;
  }

  /**
   * Stores the application context and installs this object as the default handler for all
   * threads.
   */
  public void init(final Application application) {
    sCtx = application.getApplicationContext();
    Thread.setDefaultUncaughtExceptionHandler(this);
  }

  /**
   * 捕获异常，进入 uem 视图监控流程，之后交给原有的默认处理器
   */
  @Override public void uncaughtException(Thread t, Throwable ex) {
    // A failure while building or sending the report switches collection off. The finally block
    // still forwards the crash to the prior handler when one existed.
    try {
      HttpErrorModels exceptionModel = getExceptionMode(ex);
      boolean crashMsg = SprefUtils.getAppCfg().isCrashMsg();
      // Crashes labelled "android" (ordinary app crashes) are sent only when crash messages are
      // enabled in the app config; all other sources are always sent.
      if (crashMsg || !exceptionModel.getN().equals("android")) {
        PageTracker.trackInnerError(sCtx, exceptionModel);
      }
    } catch (Exception e) { //出错时关闭采集
      D.d(e);
      D.d("Error 回调捕获的方法抛出异常，关闭采集");
      SprefUtils.putLocCtrl(false);
    } finally {
      if (sUnExcpHandler != null) { //交给原有的默认处理器
        sUnExcpHandler.uncaughtException(t, ex);
      }
    }
  }

  /**
   * Private so that only UemExcpInner creates the instance.
   */
  private ExceptionHandler() {
  }

  public static class UemExcpInner {
    public static final ExceptionHandler uemExcep = new ExceptionHandler();

    private UemExcpInner() {
    }
  }
}
