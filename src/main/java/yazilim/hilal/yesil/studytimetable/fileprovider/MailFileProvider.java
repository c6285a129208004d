/*
 * Subclasses FileProvider with no added members, so it behaves exactly like FileProvider.
 */
package yazilim.hilal.yesil.studytimetable.fileprovider;

import androidx.core.content.FileProvider;

public class MailFileProvider extends FileProvider {
}
