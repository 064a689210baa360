/*
 * Singleton that creates Toast objects tied to the injected Context, so callers need no Context of
 * their own. make only builds the Toast and does not show it.
 */
package cz.garrolix.android.utils;

import android.content.Context;
import android.widget.Toast;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ToastFactory {

    private final Context mContext;

    @Inject
    public ToastFactory(Context context){
        mContext = context;
    }

    public Toast make(CharSequence text, @Duration int duration){
        return Toast.makeText(mContext, text, duration);
    }

    /**
     * Kept only in source; it has no members and lists no allowed values.
     */
    @SuppressWarnings({"WeakerAccess","unused"})
    @Retention(RetentionPolicy.SOURCE)
    @interface Duration{}
}
