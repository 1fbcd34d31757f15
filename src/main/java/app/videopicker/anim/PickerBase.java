package app.videopicker.anim;

import com.davemorrissey.labs.subscaleview.decoder.SkiaImageRegionDecoder;

/**
 * Subclass of SkiaImageRegionDecoder that adds no behavior of its own.
 */
public class PickerBase extends SkiaImageRegionDecoder {


}
