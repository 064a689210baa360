/*
 * Reads an element with the parts of a wrapper ad into XmlWrapper, and writes it back. The
 * constructor sets up four binders for its children. VASTAdTagURI is read inline as text, and
 * Impression children collect into a list through the XmlImpression adapter. Creatives and
 * Extensions are each parsed whole by their own adapters from TikXmlConfig. fromXml routes every
 * child by tag name into a per-call ValueHolder and builds the result from it. toXml writes the
 * four parts back in that fixed order and skips the null ones.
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
 * processing in this build): reads and writes {@link XmlWrapper}.
 */
public class XmlWrapper$$TypeAdapter implements TypeAdapter<XmlWrapper> {
  /**
   * One key per mapped child tag; any other tag inside this element is unread XML.
   */
  private Map<String, ChildElementBinder<ValueHolder>> childElementBinders = new HashMap<String, ChildElementBinder<ValueHolder>>();

  public XmlWrapper$$TypeAdapter() {
    childElementBinders.put("VASTAdTagURI", new ChildElementBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        // The URI element maps no attributes: non-xmlns ones throw in strict mode and are skipped
        // otherwise.
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Could not map the xml attribute with the name '"+attributeName+"' at path "+reader.getPath()+" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).");
          }
          reader.skipAttributeValue();
        }
        // A second VASTAdTagURI overwrites the first, so only the last one read is kept.
        value.vastAdTagURI = reader.nextTextContent();
      }
    });
    childElementBinders.put("Impression", new ChildElementBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        // Made lazily, so a wrapper without Impression children has null impressions.
        if (value.impressions == null) {
          value.impressions = new ArrayList<XmlImpression>();
        }
        value.impressions.add((XmlImpression) config.getTypeAdapter(XmlImpression.class).fromXml(reader, config) );
      }
    });
    // Creatives and Extensions are single values, not lists: if either tag occurs twice, the later
    // parse replaces the earlier one.
    childElementBinders.put("Creatives", new ChildElementBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        // The nested adapter reads the whole Creatives subtree, and the loop in fromXml then
        // closes its end tag.
        value.creatives = config.getTypeAdapter(XmlCreatives.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("Extensions", new ChildElementBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        value.extensions = config.getTypeAdapter(XmlExtensions.class).fromXml(reader, config);
      }
    });
  }

  @Override
  public XmlWrapper fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    ValueHolder value = new ValueHolder();
    // Attributes of this element itself are never mapped.
    while(reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '"+attributeName+"' at path "+reader.getPath()+" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).");
      }
      reader.skipAttributeValue();
    }
    // The loop ends at the end of this element's content. Input with a VASTAdTagURI, two
    // Impression elements and one Creatives element makes four binder calls. The result is a URI,
    // a list of two impressions, the creatives and null extensions.
    while(true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String elementName = reader.nextElementName();
        ChildElementBinder<ValueHolder> childElementBinder = childElementBinders.get(elementName);
        if (childElementBinder != null) {
          // Each child was opened by beginElement above and must be closed after its binder, or
          // the reader's nesting would go out of step.
          childElementBinder.fromXml(reader, config, value);
          reader.endElement();
        } else {
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath()+"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).");
          }
          // In lenient mode an unknown child is skipped with all its content.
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
    // Any part not found in the input stays null.
    return new XmlWrapper(value.vastAdTagURI, value.impressions, value.creatives, value.extensions);
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, XmlWrapper value,
      String overridingXmlElementTagName) throws IOException {
    // A null value writes nothing.
    if (value != null) {
      if (overridingXmlElementTagName == null) {
        // The default tag applies only when no tag name is passed in.
        writer.beginElement("xmlWrapper");
      } else {
        writer.beginElement(overridingXmlElementTagName);
      }
      // A null URI leaves the VASTAdTagURI element out entirely.
      if (value.getVastAdTagURI() != null) {
        writer.beginElement("VASTAdTagURI");
        if (value.getVastAdTagURI() != null) {
          writer.textContent(value.getVastAdTagURI());
        }
        writer.endElement();
      }
      // Impressions are written in list order, each under "Impression".
      if (value.getImpressions() != null) {
        List<XmlImpression> list = value.getImpressions();
        int listSize = list.size();
        for (int i = 0; i < listSize; i++) {
          XmlImpression item = list.get(i);
          config.getTypeAdapter(XmlImpression.class).toXml(writer, config, item, "Impression");
        }
      }
      // Creatives and Extensions always come after the impressions. A round trip can therefore
      // reorder children against the input, but it keeps the order within each list.
      if (value.getCreatives() != null) {
        config.getTypeAdapter(XmlCreatives.class).toXml(writer, config, value.getCreatives(), "Creatives");
      }
      if (value.getExtensions() != null) {
        config.getTypeAdapter(XmlExtensions.class).toXml(writer, config, value.getExtensions(), "Extensions");
      }
      writer.endElement();
    }
  }

  /**
   * Scratch state for one fromXml call, filled by the binders.
   */
  static class ValueHolder {
    String vastAdTagURI;

    List<XmlImpression> impressions;

    XmlCreatives creatives;

    XmlExtensions extensions;
  }
}
