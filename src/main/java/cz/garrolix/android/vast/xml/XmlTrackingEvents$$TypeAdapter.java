/*
 * Reads an element whose Tracking children become an XmlTrackingEvents, and writes that object
 * back out. The constructor fills childElementBinders once. fromXml then walks the element's
 * attributes, then its children and text, and sends each child by tag name to its binder, which
 * fills a ValueHolder made for that call only. When the content runs out, the holder becomes the
 * result. Each Tracking child is read and written by the adapter TikXmlConfig holds for
 * XmlTracking, so the document order of Tracking elements is kept both ways.
 */
package cz.garrolix.android.vast.xml;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated form of tikxml's annotation processor (written by hand here: no annotation
 * processing in this build): reads and writes {@link XmlTrackingEvents}.
 */
public class XmlTrackingEvents$$TypeAdapter implements TypeAdapter<XmlTrackingEvents> {
  /**
   * Keys are exact, case-sensitive tag names, and only "Tracking" is registered. The map is filled
   * in the constructor and only read afterwards, while all parse state lives in the per-call
   * ValueHolder.
   */
  private Map<String, ChildElementBinder<ValueHolder>> childElementBinders = new HashMap<String, ChildElementBinder<ValueHolder>>();

  public XmlTrackingEvents$$TypeAdapter() {
    childElementBinders.put("Tracking", new ChildElementBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        // The list is made on the first Tracking child, so an element with no Tracking child ends
        // with a null list, not an empty one.
        if (value.trackings == null) {
          value.trackings = new ArrayList<XmlTracking>();
        }
        // The nested adapter consumes the child's attributes and content but not its end tag; the
        // loop in fromXml closes the child after this returns.
        value.trackings.add((XmlTracking) config.getTypeAdapter(XmlTracking.class).fromXml(reader, config) );
      }
    });
  }

  @Override
  public XmlTrackingEvents fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    ValueHolder value = new ValueHolder();
    // This element maps no attributes. With exceptionOnUnreadXml on, any attribute except a
    // namespace declaration (a name starting with "xmlns") fails the parse with an IOException;
    // otherwise each value is skipped.
    while(reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '"+attributeName+"' at path "+reader.getPath()+" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).");
      }
      reader.skipAttributeValue();
    }
    // Runs until the reader shows neither a child element nor text, which is the end of this
    // element's content; closing this element is left to whoever called fromXml.
    while(true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String elementName = reader.nextElementName();
        ChildElementBinder<ValueHolder> childElementBinder = childElementBinders.get(elementName);
        if (childElementBinder != null) {
          // beginElement above opened the child, so after a known binder returns, the child is
          // closed here to keep the reader's nesting balanced.
          childElementBinder.fromXml(reader, config, value);
          reader.endElement();
        } else {
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath()+"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).");
          }
          reader.skipRemainingElement();
        }
      } else if (reader.hasTextContent()) {
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '"+reader.getPath()+" to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).");
        }
        reader.skipTextContent();
      } else {
        break;
      }
    }
    // Two Tracking children give a list of two in document order; none gives null trackings.
    return new XmlTrackingEvents(value.trackings);
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, XmlTrackingEvents value,
      String overridingXmlElementTagName) throws IOException {
    // A null value writes nothing, not even an empty element.
    if (value != null) {
      if (overridingXmlElementTagName == null) {
        writer.beginElement("xmlTrackingEvents");
      } else {
        writer.beginElement(overridingXmlElementTagName);
      }
      // A null list writes no children, and an empty list writes only this element's opening and
      // closing tags.
      if (value.getTrackings() != null) {
        List<XmlTracking> list = value.getTrackings();
        int listSize = list.size();
        for (int i = 0; i < listSize; i++) {
          XmlTracking item = list.get(i);
          config.getTypeAdapter(XmlTracking.class).toXml(writer, config, item, "Tracking");
        }
      }
      writer.endElement();
    }
  }

  static class ValueHolder {
    List<XmlTracking> trackings;
  }
}
