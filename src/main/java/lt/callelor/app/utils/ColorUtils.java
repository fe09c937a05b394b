package lt.callelor.app.utils;

import android.graphics.Color;

public class ColorUtils {

    private ColorUtils() {
    }

    /**
     * Desaturate color.
     *
     * @param color      color to desaturate
     * @param saturation fraction of saturation to leave: 1: no change, 0.5: half saturation, 0: completely desaturate
     * @return desaturated color
     */
    public static int desaturate(int color, float saturation) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[1] *= saturation;
        // Alpha is forced to 255, so any transparency in the input color is dropped.
        return Color.HSVToColor(255, hsv);
    }
}
