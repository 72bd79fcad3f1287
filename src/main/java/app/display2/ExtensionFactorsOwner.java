package app.display2;

/** Recognizers that hold extension factors for their images. */
public interface ExtensionFactorsOwner {
}
