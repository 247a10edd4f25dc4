/*
 * Keeps a static two-level table from endpoint keys to per-user-group URLs and resolves one URL
 * for the signed-in user. The static block fills it as a chain: each map just filled is passed to
 * UrlBuilder.putNested with urlMap and its key, and the map that call returns is filled for the
 * next key, until GET_TVS is stored with a plain put. getUrl reads the group from
 * SYSTEM_Global.preferences on every call, so a group change takes effect on the next lookup
 * without rebuilding the table.
 */
package app.home;

import java.util.HashMap;
import java.util.Map;

import app.common.UrlBuilder;
import my.gov.norlenix.sukmasarawak.SYSTEM_Global;

public abstract class ApiUrls {

    /**
     * Last group read by getUrl, trimmed and upper-cased; rewritten on each call, so it reflects
     * the most recent lookup rather than a fixed session value.
     */
    public static String currentUserGroup;

    /**
     * Raw map from upper-case endpoint key to a Map of group name to URL; getUrl casts both
     * levels, so each value stored here must be such a Map holding String URLs.
     */
    public static final HashMap urlMap = new HashMap();

    static {
        // Each key maps user group names to URLs; "DEFAULT" is used when the group has no entry
        HashMap getLogin = new HashMap();
        getLogin.put("DEFAULT", "https://events.portal.example/leadershipforum2024/modules/event/login.php");
        getLogin.put("TRANING", "http://10.18.4.52/projects/dynamicweb/hpt2019/modules/event/login.php");
        // The returned map receives the GET_REGISTER URLs next; the same pattern repeats below, so
        // each key's puts sit between the putNested call that yields its map and the one that
        // passes it on with its key.
        HashMap getRegister = UrlBuilder.putNested(urlMap, "GET_LOGIN", getLogin);

        getRegister.put("DEFAULT", "https://events.portal.example/leadershipforum2024/modules/event/registration.php");
        getRegister.put("TRANING", "");
        HashMap getNewsFeed = UrlBuilder.putNested(urlMap, "GET_REGISTER", getRegister);

        getNewsFeed.put("DEFAULT", "https://www.games.example/web/subpage/news_list/");
        getNewsFeed.put("TRANING", "");
        HashMap getResources = UrlBuilder.putNested(urlMap, "GET_NEWS_FEED", getNewsFeed);

        getResources.put("DEFAULT", "https://events.portal.example/leadershipforum2024/modules/web/pages.php?mod=download&sub=download_mobile");
        HashMap getWaktuSolat = UrlBuilder.putNested(urlMap, "GET_RESOURCES", getResources);

        getWaktuSolat.put("DEFAULT", "https://events.portal.example/leadershipforum2024/modules/web/pages.php?mod=waktu_solat");
        HashMap getAnnouncement = UrlBuilder.putNested(urlMap, "GET_WAKTU_SOLAT", getWaktuSolat);

        getAnnouncement.put("DEFAULT", "https://events.portal.example/leadershipforum2024/modules/web/pages.php?mod=announcement&sub=announcement_mobile");
        HashMap getProgramBook = UrlBuilder.putNested(urlMap, "GET_ANNOUNCEMENT", getAnnouncement);

        getProgramBook.put("DEFAULT", "https://events.portal.example/leadershipforum2024/plugins/mz_viewer/web/viewer.html?https://events.portal.example/leadershipforum2024/upload/file_folder/books/program.pdf");
        HashMap getEvaluation = UrlBuilder.putNested(urlMap, "GET_PROGRAM_BOOK", getProgramBook);

        getEvaluation.put("DEFAULT", "https://events.portal.example/leadershipforum2024/modules/web/pages.php?mod=evaluation&sub=evaluation&passcode=");
        HashMap getSchedule = UrlBuilder.putNested(urlMap, "GET_EVALUATION", getEvaluation);

        getSchedule.put("DEFAULT", "https://www.games.example/web/subpage/sukma_calendar_view/");
        HashMap getVenue = UrlBuilder.putNested(urlMap, "GET_SCHEDULE", getSchedule);

        getVenue.put("DEFAULT", "https://www.games.example/web/subpage/event_list/");
        HashMap getMyDetail = UrlBuilder.putNested(urlMap, "GET_VENUE", getVenue);

        getMyDetail.put("DEFAULT", "https://events.portal.example/leadershipforum2024/modules/web/pages.php?mod=delegate");
        HashMap getContactSecretariat = UrlBuilder.putNested(urlMap, "GET_MY_DETAIL", getMyDetail);

        getContactSecretariat.put("DEFAULT", "https://events.portal.example/leadershipforum2024/form-ContactOrganise.html");
        HashMap getGalaDinner = UrlBuilder.putNested(urlMap, "GET_CONTACT_SECRETARIAT", getContactSecretariat);

        getGalaDinner.put("DEFAULT", "https://events.portal.example/leadershipforum2024/page-0-0-13-GALADINNER.html");
        HashMap getSpeakers = UrlBuilder.putNested(urlMap, "GET_GALA_DINNER", getGalaDinner);

        getSpeakers.put("DEFAULT", "https://events.portal.example/leadershipforum2024/page-0-0-12-SPEAKERS.html");
        HashMap getAboutUs = UrlBuilder.putNested(urlMap, "GET_SPEAKERS", getSpeakers);

        getAboutUs.put("DEFAULT", "https://www.games.example/web/subpage/webpage_view/94");
        HashMap getNotificationTokenRegister = UrlBuilder.putNested(urlMap, "GET_ABOUT_US", getAboutUs);

        getNotificationTokenRegister.put("DEFAULT", "https://events.portal.example/tb/web/notification/index");
        HashMap getPrivacy = UrlBuilder.putNested(urlMap, "GET_NOTIFICATION_TOKEN_REGISTER", getNotificationTokenRegister);

        getPrivacy.put("DEFAULT", "https://www.games.example/web/subpage/webpage_view/101");
        HashMap getVideos = UrlBuilder.putNested(urlMap, "GET_PRIVACY", getPrivacy);

        getVideos.put("DEFAULT", "https://www.games.example/web/subpage/video_list/");
        HashMap getGameResult = UrlBuilder.putNested(urlMap, "GET_VIDEOS", getVideos);

        getGameResult.put("DEFAULT", "https://www.games.example/web/subpage/sukma_medal_tally/");
        HashMap getParaSukma = UrlBuilder.putNested(urlMap, "GET_GAME_RESULT", getGameResult);

        getParaSukma.put("DEFAULT", "https://www.games.example/web/home/index/para_sukma/");
        HashMap getTvs = UrlBuilder.putNested(urlMap, "GET_PARA_SUKMA", getParaSukma);

        getTvs.put("DEFAULT", "https://tvsarawak.my/stadiumsukmatvs/");
        // The last map goes in with a plain put, ending the chain, so GET_TVS has only a DEFAULT
        // entry.
        urlMap.put("GET_TVS", getTvs);

    }


    /**
     * Returns the URL under name for the current user's group, or its DEFAULT entry when that
     * group has no key there; unknown names give null. Both inputs are trimmed and upper-cased, so
     * getUrl(" get_login ") with group "traning" resolves the TRANING entry of GET_LOGIN, while
     * group "STAFF" falls back to DEFAULT.
     */
    public static String getUrl(String name) {

        // Read on every call rather than cached, which also refreshes currentUserGroup.
        currentUserGroup = SYSTEM_Global.preferences.getString("user_group_name", "").trim().toUpperCase();
        name = name.trim().toUpperCase();

        if (urlMap.containsKey(name)) {
            // The group must equal the stored key exactly after upper-casing, for example TRANING.
            if (((Map) urlMap.get(name)).containsKey(currentUserGroup)) {
                // The looked-up URL and an empty suffix go through appendBoth, and its String
                // result is returned as is.
                return UrlBuilder.appendBoth(new StringBuilder(), (String) ((Map) urlMap.get(name)).get(currentUserGroup), "");
            } else {
                return UrlBuilder.appendBoth(new StringBuilder(), (String) ((Map) urlMap.get(name)).get("DEFAULT"), "");
            }
        }
        // Callers that build a Uri from the result must handle null for keys not in the table.
        return null;
    }


}
