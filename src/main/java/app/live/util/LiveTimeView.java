/*
 * TaskTimer subclass that adds no behavior of its own.
 */
package app.live.util;

import app.utils.TaskTimer;

public class LiveTimeView extends TaskTimer {
}
