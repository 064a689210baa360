/*
 * Turns an Icon element into an XmlIcon and back. Reading first collects values into a mutable
 * ValueHolder. One loop handles the element's attributes through attributeBinders, a second loop
 * walks child elements and text through childElementBinders, and only then is the immutable
 * XmlIcon built from the holder. Nested StaticResource and IconClicks content is passed to the
 * adapters that TikXmlConfig returns for those classes, so the config must supply them. Writing
 * mirrors reading: non-null properties are emitted as attributes first and as child elements
 * after.
 */
package cz.garrolix.android.vast.xml;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.AttributeBinder;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated form of tikxml's annotation processor (written by hand here: no annotation
 * processing in this build): reads and writes {@link XmlIcon}.
 */
public class XmlIcon$$TypeAdapter implements TypeAdapter<XmlIcon> {
  /**
   * Maps each handled attribute name to a binder that stores its value in the holder. Lookup is by
   * exact, case-sensitive name, so an attribute spelled any other way counts as unread.
   */
  private Map<String, AttributeBinder<ValueHolder>> attributeBinders = new HashMap<String, AttributeBinder<ValueHolder>>();

  /**
   * Maps child tag names to binders. A binder is entered after beginElement and nextElementName,
   * and fromXml calls endElement once it returns, so a binder must leave the reader inside that
   * child.
   */
  private Map<String, ChildElementBinder<ValueHolder>> childElementBinders = new HashMap<String, ChildElementBinder<ValueHolder>>();

  /**
   * Fills both binder maps once per adapter instance; after that, fromXml only reads them.
   */
  public XmlIcon$$TypeAdapter() {
    attributeBinders.put("width", new AttributeBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        // Width and height are parsed by the reader's integer method and boxed into Integer, so an
        // absent attribute stays null rather than becoming 0.
        value.width = reader.nextAttributeValueAsInt();
      }
    });
    attributeBinders.put("height", new AttributeBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        value.height = reader.nextAttributeValueAsInt();
      }
    });
    attributeBinders.put("xPosition", new AttributeBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        // Position, offset and duration are kept as the raw attribute text, with no parsing.
        value.xPosition = reader.nextAttributeValue();
      }
    });
    attributeBinders.put("yPosition", new AttributeBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        value.yPosition = reader.nextAttributeValue();
      }
    });
    attributeBinders.put("offset", new AttributeBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        value.offset = reader.nextAttributeValue();
      }
    });
    attributeBinders.put("duration", new AttributeBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        value.duration = reader.nextAttributeValue();
      }
    });
    childElementBinders.put("StaticResource", new ChildElementBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        // If the element holds several StaticResource children, each one is parsed and the last
        // one read replaces the earlier ones.
        value.staticResource = config.getTypeAdapter(XmlStaticResource.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("IconClicks", new ChildElementBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        value.iconClicks = config.getTypeAdapter(XmlIconClicks.class).fromXml(reader, config);
      }
    });
  }

  @Override
  public XmlIcon fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // A fresh holder on each call keeps per-document values out of the shared adapter.
    ValueHolder value = new ValueHolder();
    // Attributes are drained before the child loop starts, matching the order in which the reader
    // exposes them.
    while(reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      AttributeBinder<ValueHolder> attributeBinder = attributeBinders.get(attributeName);
      if (attributeBinder != null) {
        attributeBinder.fromXml(reader, config, value);
      } else {
        // An unknown attribute fails only when exceptionOnUnreadXml is set, and names starting
        // with xmlns never fail, so namespace declarations pass. In every other case the value is
        // skipped so the next attribute can be read.
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw new IOException("Could not map the xml attribute with the name '"+attributeName+"' at path "+reader.getPath()+" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).");
        }
        reader.skipAttributeValue();
      }
    }
    // Loops until the reader reports neither a child element nor text, meaning the element's
    // content is exhausted; the caller consumes the closing tag.
    while(true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String elementName = reader.nextElementName();
        ChildElementBinder<ValueHolder> childElementBinder = childElementBinders.get(elementName);
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, config, value);
          reader.endElement();
        } else {
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath()+"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).");
          }
          // skipRemainingElement consumes the unknown child through its closing tag, which is why
          // this branch has no endElement.
          reader.skipRemainingElement();
        }
      } else if (reader.hasTextContent()) {
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '"+reader.getPath()+" to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).");
        }
        // Icon has no text-content property, so loose text between children is either an error or
        // dropped here.
        reader.skipTextContent();
      } else {
        break;
      }
    }
    // Fields never seen stay null, so an Icon with no attributes and no children yields an XmlIcon
    // whose eight properties are all null.
    return new XmlIcon(value.width, value.height, value.xPosition, value.yPosition, value.offset, value.duration, value.staticResource, value.iconClicks);
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, XmlIcon value,
      String overridingXmlElementTagName) throws IOException {
    // A null value writes nothing, not even an empty element.
    if (value != null) {
      if (overridingXmlElementTagName == null) {
        // Without an overriding name the tag is xmlIcon, not Icon; XmlIcons passes Icon when
        // writing its list.
        writer.beginElement("xmlIcon");
      } else {
        writer.beginElement(overridingXmlElementTagName);
      }
      // Attributes are written before any child element, because they must go out while the start
      // tag is still open.
      if (value.getWidth() != null) {
        writer.attribute("width", value.getWidth());
      }
      if (value.getHeight() != null) {
        writer.attribute("height", value.getHeight());
      }
      if (value.getXPosition() != null) {
        writer.attribute("xPosition", value.getXPosition());
      }
      if (value.getYPosition() != null) {
        writer.attribute("yPosition", value.getYPosition());
      }
      if (value.getOffset() != null) {
        writer.attribute("offset", value.getOffset());
      }
      if (value.getDuration() != null) {
        writer.attribute("duration", value.getDuration());
      }
      // Children are written through the configured adapters under their VAST tag names, so the
      // output reads back through the binders above.
      if (value.getStaticResource() != null) {
        config.getTypeAdapter(XmlStaticResource.class).toXml(writer, config, value.getStaticResource(), "StaticResource");
      }
      if (value.getIconClicks() != null) {
        config.getTypeAdapter(XmlIconClicks.class).toXml(writer, config, value.getIconClicks(), "IconClicks");
      }
      writer.endElement();
    }
  }

  static class ValueHolder {
    Integer width;

    Integer height;

    String xPosition;

    String yPosition;

    String offset;

    String duration;

    XmlStaticResource staticResource;

    XmlIconClicks iconClicks;
  }
}
