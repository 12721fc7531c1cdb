/*
 * Rotates a view about one chosen axis in 3D while moving it along the depth axis, giving a flip
 * effect. On each frame, applyTransformation interpolates the angle and applies the depth shift
 * and the rotation on a Camera created in initialize. It then copies the camera's matrix into the
 * transformation and shifts that matrix so the turn pivots on the given center.
 */
package belrebex;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class CoinFlipAnimation extends Animation {

    public static final int ROTATION_AXIS_X = 0;
    public static final int ROTATION_AXIS_Y = 1;
    public static final int ROTATION_AXIS_Z = 2;

    private final float mFromDegrees;
    private final float mToDegrees;
    private final float mCenterX;
    private final float mCenterY;
    private final float mDepthZ;
    private final int mRotationAxis;
    private final boolean mReverse;
    /**
     * Created in initialize, so applyTransformation relies on initialize having run first.
     */
    private Camera mCamera;

    public CoinFlipAnimation(float fromDegrees, float toDegrees, float centerX, float centerY,
                             float depthZ, int rotationAxis, boolean reverse) {
        mFromDegrees = fromDegrees;
        mToDegrees = toDegrees;
        mCenterX = centerX;
        mCenterY = centerY;
        mDepthZ = depthZ;
        mRotationAxis = rotationAxis;
        mReverse = reverse;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        mCamera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        final float fromDegrees = mFromDegrees;
        // The angle is linear between the two limits: going from 0 to 180, an interpolatedTime of
        // 0.5 gives 90 degrees.
        float degrees = fromDegrees + ((mToDegrees - fromDegrees) * interpolatedTime);

        final Matrix matrix = t.getMatrix();

        // save and restore bracket each frame so rotations and translations don't pile up across
        // frames.
        mCamera.save();
        
        // 根据方向调整深度，再按旋转轴旋转
        if (mReverse) {
            // 深度随时间逐渐增大
            mCamera.translate(0.0f, 0.0f, mDepthZ * interpolatedTime);
        } else {
            // 深度随时间逐渐减小
            mCamera.translate(0.0f, 0.0f, mDepthZ * (1.0f - interpolatedTime));
        }

        // An axis value other than 0, 1 or 2 matches no case, which leaves only the depth shift.
        switch (mRotationAxis) {
            case ROTATION_AXIS_X:
                mCamera.rotateX(degrees);
                break;
            case ROTATION_AXIS_Y:
                mCamera.rotateY(degrees);
                break;
            case ROTATION_AXIS_Z:
                mCamera.rotateZ(degrees);
                break;
        }

        mCamera.getMatrix(matrix);
        mCamera.restore();

        // 调整中心点
        matrix.preTranslate(-mCenterX, -mCenterY);
        matrix.postTranslate(mCenterX, mCenterY);
    }
}
