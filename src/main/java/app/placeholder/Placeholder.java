package app.placeholder;

/**
 * 占位
 */
public class Placeholder {
}
