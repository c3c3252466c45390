package com.alreno.ishanghai.ui.convenience.shanghai.search;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Holds a report's title, description, chosen list item and up to four images, each kept both as a
 * Bitmap and a Uri.
 */
public class IssueReport {
  private String title;
  private String description;
  /**
   * Each Bitmap and its matching Uri have separate setters; nothing keeps the two in step, so
   * callers must set both.
   */
  private Bitmap imageOne;
  private Bitmap imageTwo;
  private Bitmap imageThree;
  private Bitmap imageFour;
  private ConvenienceListItem item;
  private Uri imageOneUri;
  private Uri imageTwoUri;
  private Uri imageThreeUri;
  private Uri imageFourUri;

  public Bitmap getImageOne() {
    return imageOne;
  }

  public String getTitle() {
    return title;
  }

  public void setImageOne(Bitmap imageOne) {
    this.imageOne = imageOne;
  }

  public void setImageThreeUri(Uri imageThreeUri) {
    this.imageThreeUri = imageThreeUri;
  }

  public Bitmap getImageTwo() {
    return imageTwo;
  }

  public String getDescription() {
    return description;
  }

  public void setImageTwo(Bitmap imageTwo) {
    this.imageTwo = imageTwo;
  }

  public void setImageTwoUri(Uri imageTwoUri) {
    this.imageTwoUri = imageTwoUri;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public ConvenienceListItem getItem() {
    return item;
  }

  public void setImageThree(Bitmap imageThree) {
    this.imageThree = imageThree;
  }

  public void setImageOneUri(Uri imageOneUri) {
    this.imageOneUri = imageOneUri;
  }

  public void setItem(ConvenienceListItem item) {
    this.item = item;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public Bitmap getImageFour() {
    return imageFour;
  }

  public Bitmap getImageThree() {
    return imageThree;
  }

  public void setImageFour(Bitmap imageFour) {
    this.imageFour = imageFour;
  }

  public void setImageFourUri(Uri imageFourUri) {
    this.imageFourUri = imageFourUri;
  }
}
