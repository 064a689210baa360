/*
 * Reads an IconClickTracking element and writes it back; the element's text is the only data kept.
 * Attributes and child elements carry nothing it stores: they are skipped, or rejected when
 * exceptionOnUnreadXml is set. The names of xmlns attributes are exempt from that rejection.
 */
package cz.garrolix.android.vast.xml;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;
import java.io.IOException;

/**
 * Generated form of tikxml's annotation processor (written by hand here: no annotation
 * processing in this build): reads and writes {@link XmlIconClickTracking}.
 */
public class XmlIconClickTracking$$TypeAdapter implements TypeAdapter<XmlIconClickTracking> {
  public XmlIconClickTracking$$TypeAdapter() {
  }

  @Override
  public XmlIconClickTracking fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    ValueHolder value = new ValueHolder();
    while(reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '"+attributeName+"' at path "+reader.getPath()+" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).");
      }
      reader.skipAttributeValue();
    }
    while(true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String elementName = reader.nextElementName();
        // Any child element is unexpected here, so under exceptionOnUnreadXml the first one aborts
        // the whole parse.
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath()+"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).");
        }
        // skipRemainingElement reads past the unknown child's end, so text after it is still
        // collected below.
        reader.skipRemainingElement();
      } else if (reader.hasTextContent()) {
        // Text can arrive in several pieces, for example before and after a skipped child. The
        // pieces are joined in order, so abc followed by def gives abcdef.
        String textPiece = reader.nextTextContent();
        value.clickTracking = value.clickTracking == null ? textPiece : value.clickTracking + textPiece;
      } else {
        break;
      }
    }
    // With no text at all the value stays null, not an empty string.
    return new XmlIconClickTracking(value.clickTracking);
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, XmlIconClickTracking value,
      String overridingXmlElementTagName) throws IOException {
    if (value != null) {
      if (overridingXmlElementTagName == null) {
        // The default tag is xmlIconClickTracking; XmlIconClicks passes IconClickTracking for each
        // list item.
        writer.beginElement("xmlIconClickTracking");
      } else {
        writer.beginElement(overridingXmlElementTagName);
      }
      // A null URL still produces the element, but it is empty.
      if (value.getClickTracking() != null) {
        writer.textContent(value.getClickTracking());
      }
      writer.endElement();
    }
  }

  static class ValueHolder {
    String clickTracking;
  }
}
