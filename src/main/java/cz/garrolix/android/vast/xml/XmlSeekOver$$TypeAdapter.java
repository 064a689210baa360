/*
 * Maps a SeekOver element, whose data sits only in five attributes, to an XmlSeekOver and back.
 * fromXml sends each attribute to the binder registered under its name, then walks the element's
 * content only to skip it or reject it, and builds the data class from the holder. toXml writes
 * every non-null field back as an attribute on an otherwise empty element.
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
 * processing in this build): reads and writes {@link XmlSeekOver}.
 */
public class XmlSeekOver$$TypeAdapter implements TypeAdapter<XmlSeekOver> {
  /**
   * Keys match exactly and are case-sensitive: "skipTo", "playTo" and "autoskip" must appear as
   * written. An attribute named "skipto" would be unbound and handled as unknown.
   */
  private Map<String, AttributeBinder<ValueHolder>> attributeBinders = new HashMap<String, AttributeBinder<ValueHolder>>();

  public XmlSeekOver$$TypeAdapter() {
    attributeBinders.put("allowed", new AttributeBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        // allowed and autoskip are parsed as booleans by the reader. expires, skipTo and playTo
        // are kept as raw strings; no date parsing happens in this adapter.
        value.allowed = reader.nextAttributeValueAsBoolean();
      }
    });
    attributeBinders.put("expires", new AttributeBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        value.expires = reader.nextAttributeValue();
      }
    });
    attributeBinders.put("skipTo", new AttributeBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        value.skipTo = reader.nextAttributeValue();
      }
    });
    attributeBinders.put("autoskip", new AttributeBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        value.autoskip = reader.nextAttributeValueAsBoolean();
      }
    });
    attributeBinders.put("playTo", new AttributeBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        value.playTo = reader.nextAttributeValue();
      }
    });
  }

  @Override
  public XmlSeekOver fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    ValueHolder value = new ValueHolder();
    // The order of attributes in the document does not matter. A missing attribute leaves its
    // field null, so <SeekOver allowed="true"/> gives XmlSeekOver(true, null, null, null, null).
    while(reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      AttributeBinder<ValueHolder> attributeBinder = attributeBinders.get(attributeName);
      if (attributeBinder != null) {
        attributeBinder.fromXml(reader, config, value);
      } else {
        // An unbound attribute throws only when exceptionOnUnreadXml is on and its name does not
        // start with "xmlns"; otherwise its value is skipped.
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw new IOException("Could not map the xml attribute with the name '"+attributeName+"' at path "+reader.getPath()+" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).");
        }
        reader.skipAttributeValue();
      }
    }
    // Neither child elements nor text are mapped. With exceptionOnUnreadXml on, the first one
    // found throws. Otherwise each is skipped, and the loop ends when the content runs out.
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
    return new XmlSeekOver(value.allowed, value.expires, value.skipTo, value.autoskip, value.playTo);
  }

  /**
   * A null value writes nothing. The tag is the override, or "xmlSeekOver" when that is null.
   * Attributes are always written in the order allowed, expires, skipTo, autoskip, playTo,
   * whatever their order was in the input. Null fields are omitted, so an attribute that was
   * absent when reading stays absent when writing.
   */
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, XmlSeekOver value,
      String overridingXmlElementTagName) throws IOException {
    if (value != null) {
      if (overridingXmlElementTagName == null) {
        writer.beginElement("xmlSeekOver");
      } else {
        writer.beginElement(overridingXmlElementTagName);
      }
      if (value.getAllowed() != null) {
        writer.attribute("allowed", value.getAllowed());
      }
      if (value.getExpires() != null) {
        writer.attribute("expires", value.getExpires());
      }
      if (value.getSkipTo() != null) {
        writer.attribute("skipTo", value.getSkipTo());
      }
      if (value.getAutoskip() != null) {
        writer.attribute("autoskip", value.getAutoskip());
      }
      if (value.getPlayTo() != null) {
        writer.attribute("playTo", value.getPlayTo());
      }
      writer.endElement();
    }
  }

  /**
   * Per-call holder. Boolean wrappers keep an absent allowed or autoskip distinct from false.
   */
  static class ValueHolder {
    Boolean allowed;

    String expires;

    String skipTo;

    Boolean autoskip;

    String playTo;
  }
}
