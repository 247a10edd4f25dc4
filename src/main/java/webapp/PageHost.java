package webapp;

/** A screen that hosts a web page for PageWebViewClient. */
public interface PageHost {
}
