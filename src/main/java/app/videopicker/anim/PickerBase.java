package app.videopicker.anim;

import app.host.imagepicker.animation.ImagePickerAnimation;

/**
 * Exists so picker code refers to this package's type instead of the host animation class.
 */
public class PickerBase extends ImagePickerAnimation {


}
