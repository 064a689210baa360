/*
 * Holds the player's track state in static fields shared by all callers: subtitle, audio and video
 * track lists plus the current subtitle and audio selection. Player code fills the lists through
 * the getters. prepareAudioTracks and prepareTextTracks then order those lists by the user's
 * preferred languages. The setters record the choice, save the language as a preference and fire a
 * GlobalVar action.
 */
package ag.service;

import ag.a24h.R;
import ag.a24h.api.Language;
import ag.a24h.api.models.system.Track;
import ag.common.tools.GlobalVar;
import ag.common.tools.WinTools;

import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

public class PlaybackOptions
{
    private static final String TAG = PlaybackOptions.class.getSimpleName();
    private static Track subtitleTrack;
    private static Track audioTrack;

    private static final ArrayList< Track > subtitleTracks = new ArrayList<>();
    private static final ArrayList< Track > audioTracks = new ArrayList<>();
    private static final ArrayList< Track > videoTracks = new ArrayList<>();

    /**
     * Empties only the lists; the current selections and the languages counts keep their values.
     */
    public static void clear() {
        subtitleTracks.clear();
        audioTracks.clear();
        videoTracks.clear();
    }
    public static Track getSubtitleTrack() {
        return subtitleTrack;
    }

    public static void setSubtitleTrack( Track current ) {
        setSubtitleTrack( current, true );
    }
    /**
     * current must be non-null. The action fires only on the first selection or when the language
     * differs from the previous track. The field is always replaced, and the preference is saved
     * only when changePref is true.
     */
    public static void setSubtitleTrack( Track current, boolean changePref ) {
        Log.i( TAG, "Current subtitle: " + current.track_id +
                " groupId: " + current.group_id + " name: " + current.getName() );
        boolean lang_changed = subtitleTrack == null || !subtitleTrack.lang.equals( current.lang );
        subtitleTrack = current;
        if ( changePref )
            GlobalVar.GlobalVars().setPrefStr( "play_subtitle_lang", current.lang );
        if ( lang_changed )
            GlobalVar.GlobalVars().action( "play_subtitle", current.getId(), current );
    }

    /**
     * Records the track without saving a preference or firing the "play_language" action, unlike
     * setAudioTrack.
     */
    public static void setAudioPlayTrack( Track current ) {
        audioTrack = current;
        Log.i( TAG, "setAudioTrack: " + current.lang );
    }

    public static void setAudioTrack( Track current ) {
        audioTrack = current;
        Log.i( TAG, "setAudioTrack: " + current.lang );
        GlobalVar.GlobalVars().setPrefStr( "play_audio_lang", current.lang );
        GlobalVar.GlobalVars().action( "play_language", current.getId(), current );
    }
    public static Track getAudioTrack() {
        return audioTrack;
    }

    /**
     * The live shared list is returned, so callers that add to it change what the prepare methods
     * sort.
     */
    public static ArrayList< Track > getSubtitleTracks() {
        return subtitleTracks;
    }
    public static ArrayList< Track > getAudioTracks() {
        return audioTracks;
    }

    /**
     * Holds the number of audio tracks per language tag, rebuilt by each prepareAudioTracks call.
     */
    protected static HashMap< String, Integer > languages = new HashMap<>();

    /**
     * Returns true only when the resource flag is on and the language has more than one audio
     * track. For example, two "eng" tracks give a count of 2 and true; a single "rus" track gives
     * false.
     */
    public static boolean showMimeType( final String lang ) {
        if ( !WinTools.getContext().getResources().getBoolean( R.bool.show_audio_mime_type ) )
            return false;
        final Integer v = languages.get( lang);
        return v != null && v > 1;
    }

    public static void prepareAudioTracks() {
        // The counts are rebuilt from scratch. For tracks eng, rus, eng the map ends as eng=2 and
        // rus=1.
        languages.clear();
        for ( Track tr : audioTracks) {
            if ( languages.get( tr.lang ) == null )
                languages.put( tr.lang, 1 );
            else {
                Integer v = languages.get( tr.lang );
                if ( v == null ) v = 0;
                languages.put( tr.lang, v + 1 );
            }
        }

        // List.sort is a default method that needs API 24, so older devices keep the lists in load
        // order.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ) {
            final ArrayList< String > langs = Language.AudioLanguage.getAudioLanguages();
            for ( String ff : langs )
                Log.i( TAG, "index: " + ff );

            // Each track is ranked by the index of lang in the preferred list, falling back to
            // getLang2. Unranked tracks go after ranked ones, and two unranked tracks compare
            // equal, so the stable sort keeps their order. For langs [rus, eng], eng ranks 1 and
            // fra ranks -1, so eng comes first.
            audioTracks.sort( (a, b) -> {
                int pos = langs.indexOf( a.lang );
                if ( pos == -1 )
                    pos = langs.indexOf( a.getLang2() );
                int pos2 = langs.indexOf( b.lang );
                if ( pos2 == -1 )
                    pos2 = langs.indexOf( b.getLang2() );

                Log.i( TAG, "lang1: " + a.lang + " v1: " + pos + " lang2: " + b.lang + "  v2: " + pos2 );
                if ( pos == -1 )
                    return pos2 == -1 ? 0 : 1;
                if ( pos2 == -1 )
                    return -1;
                return pos - pos2;
            } );
        }
    }

    /**
     * Sorts subtitles with the same ranking as audio but does not touch the languages counts.
     */
    public static void prepareTextTracks() {
        for ( Track tr : subtitleTracks )
            Log.i( TAG, "index: " + tr.lang );


        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ) {
            final ArrayList< String > langs = Language.SubtitleLanguage.getTextLanguages();

            subtitleTracks.sort( (a, b) -> {
                int pos = langs.indexOf( a.lang );
                if ( pos == -1 )
                    pos = langs.indexOf( a.getLang2() );
                int pos2 = langs.indexOf( b.lang );
                if ( pos2 == -1 )
                    pos2 = langs.indexOf( b.getLang2() );

                Log.i( TAG, "text => lang1: " + a.lang + " v1: " + pos + " lang2: " + b.lang + "  v2: " + pos2 );
                if ( pos == -1 )
                    return pos2 == -1 ? 0 : 1;
                if ( pos2 == -1 )
                    return -1;
                return pos - pos2;
            } );
        }
    }

    public static ArrayList< Track > getVideoTracks() {
        return videoTracks;
    }

    public static Track[] getVideoTracksArray() {
        // Because the target array is one slot longer, toArray fills slots 0..n-1. The arraycopy
        // then shifts them right, and it handles the overlap correctly. For tracks [A, B] the
        // result is [default, A, B].
        final Track[] ret = videoTracks.toArray( new Track[ videoTracks.size() + 1 ] );
        System.arraycopy( ret, 0,
                ret, 1, videoTracks.size() );
        // Slot 0 holds a synthetic entry labeled with the video_default string.
        ret[ 0 ] = new Track( -2,
                WinTools.getContext().getResources().getString( R.string.video_default ),
                -2, -2, -2, "--", 2, null );
        return ret;
    }

}
