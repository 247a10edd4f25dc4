// Stand-in for ML Kit's language tag helper: only the members this app calls.
package languages;

import formatting.TagFormatter;

public final class LanguageTagSupport {
    public static final TagFormatter FORMATTER = new TagFormatter();
}
