package app.display2;

/** Recognizers whose image DPI is bounded to 100 to 400. */
public interface DpiBounded {
}
