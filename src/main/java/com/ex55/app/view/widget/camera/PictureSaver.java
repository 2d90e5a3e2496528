/*
 * Takes the camera's picture bytes, scales the picture to the display width, crops it to the card
 * frame of the surface view's topRectView, and writes it as a JPEG to savePath. saveDir is created
 * first if it is missing. A successful write reports the path through captureCallback.onCaptured,
 * and any exception reports error() instead. The decoded picture is recycled and the preview
 * restarted on both outcomes.
 */
package com.ex55.app.view.widget.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.hardware.Camera;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class PictureSaver implements Camera.PictureCallback {
    /**
     * Holds only the bitmap of the current callback run; each new picture replaces it.
     */
    private Bitmap resultBitmap;

    /**
     * Supplies every input: the frame geometry, the save locations, the camera and the callback.
     */
    final CameraSurfaceView surfaceView;


    PictureSaver(CameraSurfaceView surfaceView){
        this.surfaceView = surfaceView;
    }

    @Override
    public void onPictureTaken(byte[] bytes, Camera camera) {
        surfaceView.topRectView.draw(new Canvas());

        Bitmap orientationBitmap = null;
        BufferedOutputStream bos = null;

        try{
            if(bytes != null){
                orientationBitmap = BitmapFactory.decodeByteArray(bytes,0,bytes.length);
            }

            // Fallback aspect ratio when no picture could be decoded
            float ratio = orientationBitmap != null?(float)orientationBitmap.getWidth()/orientationBitmap.getHeight():1.5851852F;
            if(orientationBitmap == null){
                // No picture data, as on the plain route without a camera device (see
                // CameraSurfaceView.takePicture): the frame's area is saved blank.
                resultBitmap = Bitmap.createBitmap(surfaceView.topRectView.getCardWidth(), surfaceView.topRectView.getCardHeight(), Bitmap.Config.ARGB_8888);
            }else{
                // Scales to the display width (the frame's coordinates are display pixels) and keeps
                // the picture's aspect ratio. For example, width 1080 at ratio 1.5 gives height 720.
                resultBitmap = Bitmap.createScaledBitmap(orientationBitmap, surfaceView.topRectView.getDisplayWidth(),(int)(surfaceView.topRectView.getDisplayWidth()/ratio), true);

                // Below a 1.5 ratio, the crop's vertical span comes from the card width divided by
                // the ratio. Otherwise the card rectangle is taken as is, inset by the border
                // width on its left and top; for example, cardLeft 40 and border 4 give x 44.
                if(ratio < 1.5){
                    resultBitmap = Bitmap.createBitmap(resultBitmap, surfaceView.topRectView.getCardTop(), resultBitmap.getHeight() - (int)(surfaceView.topRectView.getCardWidth()/ratio),
                            surfaceView.topRectView.getCardWidth(), (int)(surfaceView.topRectView.getCardWidth()/ratio) - surfaceView.topRectView.getCardTop());
                }else{
                    resultBitmap = Bitmap.createBitmap(resultBitmap, surfaceView.topRectView.getCardLeft() + surfaceView.topRectView.getBorderWidth(), surfaceView.topRectView.getCardTop() + surfaceView.topRectView.getBorderWidth(), surfaceView.topRectView.getCardWidth(), surfaceView.topRectView.getCardHeight());
                }
            }

            File imageDir = new File(surfaceView.saveDir);
            // mkdir creates only the last directory level and its result is ignored. If a parent
            // is missing, createNewFile below throws and the catch reports error().
            if(!imageDir.exists()){
                imageDir.mkdir();
            }

            File imageFile = new File(surfaceView.savePath);

            // Any earlier file at the path is replaced by the new picture.
            if(imageFile.exists()){
                imageFile.delete();
            }

            imageFile.createNewFile();

            bos = new BufferedOutputStream(new FileOutputStream(imageFile));
            // Quality 100 is the highest JPEG quality setting.
            resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            // Cleared after closing so the finally block does not flush and close the stream a
            // second time.
            bos = null;

            if(surfaceView.captureCallback != null){
                surfaceView.captureCallback.onCaptured(surfaceView.savePath);
            }

        }catch(Exception e){
            // Failures in decoding, cropping or writing are logged and reported through the
            // callback's error().
            e.printStackTrace();
            if(surfaceView.captureCallback != null){
                surfaceView.captureCallback.error();
            }
        }finally{
            try{
                if(bos != null) {bos.flush(); bos.close();}
                // The decoded original is no longer needed once the scaled and cropped copies
                // exist, so its memory is released on both success and failure.
                if(orientationBitmap != null) orientationBitmap.recycle();

                if(surfaceView.camera != null){
                    // The camera preview stays frozen after a picture is taken, so it is stopped
                    // and started again to show live frames.
                    surfaceView.camera.stopPreview();
                    surfaceView.camera.startPreview();
                }
            } catch (IOException e){
                e.printStackTrace();
                if(surfaceView.captureCallback != null){
                    surfaceView.captureCallback.error();
                }
            }
        }
    }
}
