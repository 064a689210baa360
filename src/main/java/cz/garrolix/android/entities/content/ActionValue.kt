/*
 * Maps each action to a string id and a flag marking it as destructive. isDestructive defaults to
 * false, and only the delete, disable and unbookmark entries set it to true. Matching by id must
 * use the id string, since some ids differ from the constant names.
 */
package cz.garrolix.android.entities.content

enum class ActionValue constructor(val id: String, val isDestructive: Boolean = false) {

    ContinuePlaying("continuePlaying"),

    // recording
    RecordEpisode("recordEpisode"),
    Record("record"),
    RecordBundle("recordBundle"),
    DeleteRecordings("deleteRecordings", true),

    RecordingEnable("recordingEnable"),
    RecordingDisable("recordingDisable", true),
    DeleteRecording("deleteRecording", true),

    /**
     * The id "info" differs from the constant name ShowMoreInfo.
     */
    ShowMoreInfo("info"),

    // prolongation
    Prolong("prolong"),
    ProlongBundle("prolongBundle"),

    SimilarShows("similarShows"),

    // playing
    Play("play"),
    PlayLive("playLive"),
    PlayFromBeginning("playFromBeginning"),
    PlayFirstEpisode("playFirstEpisode"),
    ContinuePlayingSeries("continuePlayingSeries"),

    // watching
    Notify("notify"),
    Bookmark("bookmark"),
    UnBookmark("unbookmark", true),

    /**
     * The id "episodes" differs from the constant name EpisodesInfo.
     */
    EpisodesInfo("episodes"),
    PlayTrailer("playTrailer"),

    DeleteEpisodeRecording("deleteEpisodeRecording", true),

    PlayEpisode("playEpisode"),
    AvailableIn("availableIn"),
    ShowOnlyRecorded("showOnlyRecorded"),
    // not available
    NoLongerPlayable("noLongerPlayable");
}
