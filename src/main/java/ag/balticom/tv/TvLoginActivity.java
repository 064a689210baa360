/*
 * Exposes the same login screen, keyboard changes included, under a second activity class with no
 * added behaviour.
 */
package ag.balticom.tv;

public class TvLoginActivity extends LoginActivity {
}
