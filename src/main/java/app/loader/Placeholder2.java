package app.loader;

public class Placeholder2 {
}
