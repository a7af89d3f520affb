package app.ai;

import android.graphics.ImageDecoder;

import app.media.ImageDecoderExt;

/**
 * Picks a power-of-two downsampling factor once the image header is read, so the decoded bitmap is
 * smaller but keeps both sides at or above minDimension pixels. After setting it, the listener
 * hands the decoder to ImageDecoderExt.applyDefaults.
 */
public final class ImageSampleListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int minDimension;

    public ImageSampleListener(int minDimension) {
        this.minDimension = minDimension;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        int width = imageInfo.getSize().getWidth();
        int height = imageInfo.getSize().getHeight();
        // A non-positive size leaves the decoder untouched, and applyDefaults is skipped as well.
        if (width > 0 && height > 0) {
            // Largest power-of-two sample size that keeps both sides at or above minDimension.
            int sampleSize = 1;
            while (true) {
                // Example: 4000x3000 with minDimension 1000; at 2 the sides are 2000 and 1500,
                // which is fine; at 4 the height is 750, which is too small, so the sample size
                // stays at 2.
                int next = sampleSize * 2;
                if (width / next >= this.minDimension && height / next >= this.minDimension) {
                    sampleSize = next;
                } else {
                    imageDecoder.setTargetSampleSize(sampleSize);
                    ImageDecoderExt.applyDefaults(imageDecoder);
                    return;
                }
            }
        }
    }
}
