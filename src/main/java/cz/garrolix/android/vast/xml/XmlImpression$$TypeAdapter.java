/*
 * Reads an Impression element, whose text is the only value kept, into XmlImpression and writes it
 * back as text content. Attributes and child elements are skipped, or rejected when
 * exceptionOnUnreadXml is set. XmlInLine collects one of these for each Impression child.
 */
package cz.garrolix.android.vast.xml;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;
import java.io.IOException;

/**
 * Generated form of tikxml's annotation processor (written by hand here: no annotation
 * processing in this build): reads and writes {@link XmlImpression}.
 */
public class XmlImpression$$TypeAdapter implements TypeAdapter<XmlImpression> {
  public XmlImpression$$TypeAdapter() {
  }

  @Override
  public XmlImpression fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    ValueHolder value = new ValueHolder();
    while(reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      // xmlns attributes are never an error; any other attribute is an error only under
      // exceptionOnUnreadXml, and is skipped otherwise.
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '"+attributeName+"' at path "+reader.getPath()+" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).");
      }
      reader.skipAttributeValue();
    }
    while(true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String elementName = reader.nextElementName();
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath()+"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).");
        }
        // The unknown child is consumed through its end tag, so text that follows it is still
        // read.
        reader.skipRemainingElement();
      } else if (reader.hasTextContent()) {
        // Text can arrive in pieces around skipped children. The pieces are appended in order, so
        // abc then def yields abcdef.
        String textPiece = reader.nextTextContent();
        value.impressionUrl = value.impressionUrl == null ? textPiece : value.impressionUrl + textPiece;
      } else {
        break;
      }
    }
    // An Impression with no text gives a null URL rather than an empty string.
    return new XmlImpression(value.impressionUrl);
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, XmlImpression value,
      String overridingXmlElementTagName) throws IOException {
    if (value != null) {
      if (overridingXmlElementTagName == null) {
        // The default tag is xmlImpression; XmlInLine passes Impression.
        writer.beginElement("xmlImpression");
      } else {
        writer.beginElement(overridingXmlElementTagName);
      }
      // A null URL still writes the element, but with no text.
      if (value.getImpressionUrl() != null) {
        writer.textContent(value.getImpressionUrl());
      }
      writer.endElement();
    }
  }

  static class ValueHolder {
    String impressionUrl;
  }
}
