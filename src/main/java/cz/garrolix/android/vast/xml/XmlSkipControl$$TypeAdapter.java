/*
 * Maps a SkipControl element to an XmlSkipControl, whose only data is the skipOffset attribute.
 * fromXml reads that attribute through the one binder, skips or rejects every other attribute and
 * all content, and then builds the data class. toXml writes the attribute back on an otherwise
 * empty element.
 */
package cz.garrolix.android.vast.xml;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.AttributeBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated form of tikxml's annotation processor (written by hand here: no annotation
 * processing in this build): reads and writes {@link XmlSkipControl}.
 */
public class XmlSkipControl$$TypeAdapter implements TypeAdapter<XmlSkipControl> {
  /**
   * The key is "skipOffset" with a capital O. The XmlLinear adapter binds "skipoffset" in lower
   * case, and neither map accepts the other spelling, so an attribute spelled the other way is
   * treated as unknown here.
   */
  private Map<String, AttributeBinder<ValueHolder>> attributeBinders = new HashMap<String, AttributeBinder<ValueHolder>>();

  public XmlSkipControl$$TypeAdapter() {
    attributeBinders.put("skipOffset", new AttributeBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        // Kept as a raw string, so "00:00:05" is not converted to seconds.
        value.skipOffset = reader.nextAttributeValue();
      }
    });
  }

  @Override
  public XmlSkipControl fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    ValueHolder value = new ValueHolder();
    // Any attribute other than skipOffset is skipped. It is rejected instead when
    // exceptionOnUnreadXml is on and its name does not start with "xmlns".
    while(reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      AttributeBinder<ValueHolder> attributeBinder = attributeBinders.get(attributeName);
      if (attributeBinder != null) {
        attributeBinder.fromXml(reader, config, value);
      } else {
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw new IOException("Could not map the xml attribute with the name '"+attributeName+"' at path "+reader.getPath()+" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).");
        }
        reader.skipAttributeValue();
      }
    }
    // This element has no mapped content. With exceptionOnUnreadXml on, any child element or text
    // throws; otherwise the content is skipped until none is left.
    while(true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String elementName = reader.nextElementName();
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath()+"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).");
        }
        reader.skipRemainingElement();
      } else if (reader.hasTextContent()) {
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '"+reader.getPath()+" to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).");
        }
        reader.skipTextContent();
      } else {
        break;
      }
    }
    // When the attribute is absent, the result is XmlSkipControl(null).
    return new XmlSkipControl(value.skipOffset);
  }

  /**
   * A null value writes nothing. Otherwise an empty element is written under the override tag, or
   * "xmlSkipControl" when no override is given, carrying skipOffset only when it is non-null.
   */
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, XmlSkipControl value,
      String overridingXmlElementTagName) throws IOException {
    if (value != null) {
      if (overridingXmlElementTagName == null) {
        writer.beginElement("xmlSkipControl");
      } else {
        writer.beginElement(overridingXmlElementTagName);
      }
      if (value.getSkipOffset() != null) {
        writer.attribute("skipOffset", value.getSkipOffset());
      }
      writer.endElement();
    }
  }

  /**
   * Per-call holder; skipOffset stays null unless the attribute was read.
   */
  static class ValueHolder {
    String skipOffset;
  }
}
