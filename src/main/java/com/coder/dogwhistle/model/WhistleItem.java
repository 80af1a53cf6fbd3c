package com.coder.dogwhistle.model;

// One button of a sound grid: its image, its selected image and the raw sound it plays
public final class WhistleItem {
    private final int image;
    private final int selectedImage;
    private final int sound;

    /**
     * Values are stored as given and never checked; an item never changes after it is built.
     */
    public WhistleItem(int image, int selectedImage, int sound) {
        this.image = image;
        this.selectedImage = selectedImage;
        this.sound = sound;
    }

    public final int getImage() {
        return this.image;
    }

    public final int getSelectedImage() {
        return this.selectedImage;
    }
}
