/*
 * Maps a Daterange element, which carries all of its data in four attributes, to XmlDaterange and
 * back. Each attribute has its own binder in attributeBinders. start, positionType and ignoreMode
 * are kept as raw strings, and duration is parsed to a Double. Child elements and text have no
 * binding and go to the unread-XML handling.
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
 * processing in this build): reads and writes {@link XmlDaterange}.
 */
public class XmlDaterange$$TypeAdapter implements TypeAdapter<XmlDaterange> {
  /**
   * Keyed by exact attribute name; a lookup that misses drops into the unread branch of fromXml.
   */
  private Map<String, AttributeBinder<ValueHolder>> attributeBinders = new HashMap<String, AttributeBinder<ValueHolder>>();

  public XmlDaterange$$TypeAdapter() {
    attributeBinders.put("start", new AttributeBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        value.start = reader.nextAttributeValue();
      }
    });
    attributeBinders.put("duration", new AttributeBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        // Parsed as a number, so a value of 15 is held as 15.0; an absent attribute leaves
        // duration null rather than zero.
        value.duration = reader.nextAttributeValueAsDouble();
      }
    });
    attributeBinders.put("positionType", new AttributeBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        // Stored as whatever string appears, with no check against a set of allowed values;
        // ignoreMode below is handled the same way.
        value.positionType = reader.nextAttributeValue();
      }
    });
    attributeBinders.put("ignoreMode", new AttributeBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        value.ignoreMode = reader.nextAttributeValue();
      }
    });
  }

  @Override
  public XmlDaterange fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    ValueHolder value = new ValueHolder();
    while(reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      AttributeBinder<ValueHolder> attributeBinder = attributeBinders.get(attributeName);
      if (attributeBinder != null) {
        attributeBinder.fromXml(reader, config, value);
      } else {
        // xmlns declarations never count as unread, so a Daterange carrying a namespace
        // declaration passes even with exceptionOnUnreadXml on.
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw new IOException("Could not map the xml attribute with the name '"+attributeName+"' at path "+reader.getPath()+" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).");
        }
        reader.skipAttributeValue();
      }
    }
    // Only unexpected content reaches the first two branches; an empty or self-closing Daterange
    // goes straight to the break.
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
    // Missing attributes become nulls in the matching constructor parameters.
    return new XmlDaterange(value.start, value.duration, value.positionType, value.ignoreMode);
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, XmlDaterange value,
      String overridingXmlElementTagName) throws IOException {
    // A null value writes nothing. The default tag is xmlDaterange, and XmlExtension passes
    // Daterange.
    if (value != null) {
      if (overridingXmlElementTagName == null) {
        writer.beginElement("xmlDaterange");
      } else {
        writer.beginElement(overridingXmlElementTagName);
      }
      if (value.getStart() != null) {
        writer.attribute("start", value.getStart());
      }
      // The Double goes through the writer's attribute overload that takes a Double, not a string.
      if (value.getDuration() != null) {
        writer.attribute("duration", value.getDuration());
      }
      if (value.getPositionType() != null) {
        writer.attribute("positionType", value.getPositionType());
      }
      if (value.getIgnoreMode() != null) {
        writer.attribute("ignoreMode", value.getIgnoreMode());
      }
      writer.endElement();
    }
  }

  static class ValueHolder {
    String start;

    Double duration;

    String positionType;

    String ignoreMode;
  }
}
