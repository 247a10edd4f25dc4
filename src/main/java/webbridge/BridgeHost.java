package webbridge;

import webapp.PageHost;

/** A screen that hosts a web page and its JavaScript bridge. */
public interface BridgeHost extends PageHost {
}
