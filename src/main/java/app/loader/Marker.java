package app.loader;

public class Marker {
}
