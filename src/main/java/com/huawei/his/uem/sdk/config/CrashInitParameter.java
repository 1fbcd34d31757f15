/*
 * Holds crash-capture settings as a serializable, chainable bean; Lombok generates getters,
 * setters that return this, toString, equals and hashCode over every field. A shared group covers
 * placeholders, log upkeep delay and extra keys, then three groups configure the Java crash,
 * native crash and ANR handlers, each with its own rethrow flag, log count cap, logcat line counts
 * and dump switches. The addAll methods merge into the current sets instead of replacing them, so
 * default white-list entries stay unless a setter swaps in a whole new set.
 */
package com.huawei.his.uem.sdk.config;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

@Getter
@Setter
@Accessors(chain = true)
@ToString
@EqualsAndHashCode
public class CrashInitParameter implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 7894165461321L;

    private boolean enableCrashHandler = false;
    private Set<String> expandedKeyList = new HashSet<String>();
    private int placeholderCountMax = 3;
    private int placeholderSizeKb = 512;
    private int logFileMaintainDelayMs = 1000;

    private boolean enableJavaCrashHandler = true;
    private boolean javaRethrow = true;
    private int javaLogCountMax = 10;
    private int javaLogcatSystemLines = 50;
    private int javaLogcatEventsLines = 50;
    private int javaLogcatMainLines = 200;
    private boolean javaDumpFds = true;
    private boolean javaDumpNetworkInfo = true;
    private boolean javaDumpAllThreads = true;
    private int javaDumpAllThreadsCountMax = 0;
    /**
     * Entries are regular expressions, so "^main$" matches only a thread named exactly main, while
     * ".*Finalizer.*" matches any name containing Finalizer.
     */
    private Set<String> javaDumpAllThreadsWhiteList = new HashSet<String>(Arrays.asList("^main$", "^Binder:.*", ".*Finalizer.*"));

    private boolean enableNativeCrashHandler = true;
    private boolean nativeRethrow = true;
    private int nativeLogCountMax = 10;
    private int nativeLogcatSystemLines = 50;
    private int nativeLogcatEventsLines = 50;
    private int nativeLogcatMainLines = 200;
    private boolean nativeDumpElfHash = true;
    private boolean nativeDumpMap = true;
    private boolean nativeDumpFds = true;
    private boolean nativeDumpNetworkInfo = true;
    private boolean nativeDumpAllThreads = true;
    private int nativeDumpAllThreadsCountMax = 0;
    private Set<String> nativeDumpAllThreadsWhiteList = new HashSet<String>(Arrays.asList("^xcrash\\.sample$", "^Signal Catcher$", "^Jit thread pool$", ".*(R|r)ender.*", ".*Chrome.*"));

    private boolean enableAnrHandler = true;
    private boolean anrRethrow = true;
    private boolean anrCheckProcessState = true;
    private int anrLogCountMax = 10;
    private int anrLogcatSystemLines = 50;
    private int anrLogcatEventsLines = 50;
    private int anrLogcatMainLines = 200;
    private boolean anrDumpFds = true;
    private boolean anrDumpNetworkInfo = true;

    /**
     * Adds to whatever set the field holds now; duplicates collapse because it is a HashSet, and a
     * null argument throws NullPointerException from addAll.
     */
    public CrashInitParameter addAllExpandedKeyList(Collection<String> expandedKeyList) {
        this.expandedKeyList.addAll(expandedKeyList);

        return this;
    }

    public CrashInitParameter addAllJavaDumpAllThreadsWhiteList(Collection<String> javaDumpAllThreadsWhiteList) {
        this.javaDumpAllThreadsWhiteList.addAll(javaDumpAllThreadsWhiteList);

        return this;
    }

    /**
     * Like the Java variant, this keeps the five default patterns and appends the given ones.
     */
    public CrashInitParameter addAllNativeDumpAllThreadsWhiteList(Collection<String> nativeDumpAllThreadsWhiteList) {
        this.nativeDumpAllThreadsWhiteList.addAll(nativeDumpAllThreadsWhiteList);

        return this;
    }

    // Public counterpart of the check used by the generated equals
    public boolean canEqual(Object other) {
        // instanceof yields false for null, so a null argument is never treated as comparable.
        return other instanceof CrashInitParameter;
    }
}
