package aspect;

/**
 * Finds one edge of a rectangle from the other three and the aspect ratio (width / height).
 */
public final class AspectRatioUtil {

    private AspectRatioUtil() {
    }

    public static float calculateLeft(float top, float right, float bottom, float targetAspectRatio) {
        return right - targetAspectRatio * (bottom - top);
    }

    public static float calculateTop(float left, float right, float bottom, float targetAspectRatio) {
        return bottom - (right - left) / targetAspectRatio;
    }

    public static float calculateRight(float left, float top, float bottom, float targetAspectRatio) {
        return left + targetAspectRatio * (bottom - top);
    }

    public static float calculateBottom(float left, float top, float right, float targetAspectRatio) {
        return top + (right - left) / targetAspectRatio;
    }
}
