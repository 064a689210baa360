/*
 * Maps a Tracking element to an XmlTracking: the event and offset attributes, plus the element's
 * text as eventUrl. fromXml dispatches attributes through the binders, gathers the text pieces in
 * its content loop, and then builds the data class. toXml writes the non-null fields back, with
 * the attributes before the text.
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
 * processing in this build): reads and writes {@link XmlTracking}.
 */
public class XmlTracking$$TypeAdapter implements TypeAdapter<XmlTracking> {
  /**
   * Only "event" and "offset" are bound, with an exact, case-sensitive match. Any other attribute
   * is skipped, or rejected when exceptionOnUnreadXml is on and its name does not start with
   * "xmlns".
   */
  private Map<String, AttributeBinder<ValueHolder>> attributeBinders = new HashMap<String, AttributeBinder<ValueHolder>>();

  public XmlTracking$$TypeAdapter() {
    attributeBinders.put("event", new AttributeBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        value.event = reader.nextAttributeValue();
      }
    });
    attributeBinders.put("offset", new AttributeBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        // offset is kept as a raw string; it is neither parsed nor validated here.
        value.offset = reader.nextAttributeValue();
      }
    });
  }

  @Override
  public XmlTracking fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    ValueHolder value = new ValueHolder();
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
    // Child elements are never mapped. With exceptionOnUnreadXml on, the first one throws;
    // otherwise it is skipped. Text is collected until the content runs out.
    while(true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String elementName = reader.nextElementName();
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath()+"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).");
        }
        reader.skipRemainingElement();
      } else if (reader.hasTextContent()) {
        String textPiece = reader.nextTextContent();
        value.eventUrl = value.eventUrl == null ? textPiece : value.eventUrl + textPiece;
      } else {
        break;
      }
    }
    return new XmlTracking(value.event, value.offset, value.eventUrl);
  }

  /**
   * A null value writes nothing. The tag is the override, or "xmlTracking" when that is null.
   * event and offset go on the start tag before the text content is written.
   */
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, XmlTracking value,
      String overridingXmlElementTagName) throws IOException {
    if (value != null) {
      if (overridingXmlElementTagName == null) {
        writer.beginElement("xmlTracking");
      } else {
        writer.beginElement(overridingXmlElementTagName);
      }
      if (value.getEvent() != null) {
        writer.attribute("event", value.getEvent());
      }
      if (value.getOffset() != null) {
        writer.attribute("offset", value.getOffset());
      }
      if (value.getEventUrl() != null) {
        writer.textContent(value.getEventUrl());
      }
      writer.endElement();
    }
  }

  /**
   * Per-call holder; each field stays null unless its attribute or text was present.
   */
  static class ValueHolder {
    String event;

    String offset;

    String eventUrl;
  }
}
