/*
 * Mutable holder that a report screen fills piece by piece through setters and reads back through
 * getters; no value is checked, so anything unset stays null or zero.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.search;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Holds a report's category (title), text (description), location (the chosen list item) and up to
 * four images: the photo of the surroundings and three screenshots, each kept as a Bitmap, a Uri
 * and the size bound it was picked at.
 */
public class IssueReport {
  /**
   * setCategory and getCategory use this field, while setContent and getContent use description.
   */
  private String title;
  private String description;
  /**
   * Image slots pair with accessors as follows: setPhoto and getPhoto1 use imageOne,
   * setScreenshot1 and getPhoto2 use imageTwo, setScreenshot2 and getPhoto3 use imageThree,
   * setScreenshot3 and getPhoto4 use imageFour.
   */
  private Bitmap imageOne;
  private Bitmap imageTwo;
  private Bitmap imageThree;
  private Bitmap imageFour;
  /**
   * Set and returned by setLocation and getLocation; the item's own selected flag is not touched
   * here.
   */
  private ConvenienceListItem item;
  /**
   * Each Uri is set by its like-named setter, independently of the Bitmap in the same slot, so
   * setting one does not update the other.
   */
  private Uri imageOneUri;
  private Uri imageTwoUri;
  private Uri imageThreeUri;
  private Uri imageFourUri;
  /**
   * Size bounds stay 0 until their setters run; photoSize goes with the photo and each
   * screenshotNSize with screenshot N.
   */
  private int photoSize;
  private int screenshot1Size;
  private int screenshot2Size;
  private int screenshot3Size;

  public void setPhotoSize(int photoSize) {
    this.photoSize = photoSize;
  }

  public void setScreenshot1Size(int screenshot1Size) {
    this.screenshot1Size = screenshot1Size;
  }

  public void setScreenshot2Size(int screenshot2Size) {
    this.screenshot2Size = screenshot2Size;
  }

  public void setScreenshot3Size(int screenshot3Size) {
    this.screenshot3Size = screenshot3Size;
  }

  public Bitmap getPhoto1() {
    return imageOne;
  }

  public String getCategory() {
    return title;
  }

  public void setPhoto(Bitmap imageOne) {
    this.imageOne = imageOne;
  }

  public void setImageThreeUri(Uri imageThreeUri) {
    this.imageThreeUri = imageThreeUri;
  }

  public Bitmap getPhoto2() {
    return imageTwo;
  }

  public String getContent() {
    return description;
  }

  public void setScreenshot1(Bitmap imageTwo) {
    this.imageTwo = imageTwo;
  }

  public void setImageTwoUri(Uri imageTwoUri) {
    this.imageTwoUri = imageTwoUri;
  }

  public void setCategory(String title) {
    this.title = title;
  }

  public ConvenienceListItem getLocation() {
    return item;
  }

  public void setScreenshot2(Bitmap imageThree) {
    this.imageThree = imageThree;
  }

  public void setImageOneUri(Uri imageOneUri) {
    this.imageOneUri = imageOneUri;
  }

  public void setLocation(ConvenienceListItem item) {
    this.item = item;
  }

  public void setContent(String description) {
    this.description = description;
  }

  public Bitmap getPhoto4() {
    return imageFour;
  }

  public Bitmap getPhoto3() {
    return imageThree;
  }

  public void setScreenshot3(Bitmap imageFour) {
    this.imageFour = imageFour;
  }

  public void setImageFourUri(Uri imageFourUri) {
    this.imageFourUri = imageFourUri;
  }
}
