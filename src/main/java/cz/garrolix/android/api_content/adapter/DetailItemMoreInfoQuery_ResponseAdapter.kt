/*
 * Converts the JSON response of DetailItemMoreInfoQuery to and from its Kotlin model classes, with
 * one adapter object for each nested selection. Reading starts at Data, which hands the content
 * object to Content. Content reads __typename and id, then rewinds to read the OnIShow fragment
 * when __typename names one of five types. OnIShow descends through ShowMeta into six credit
 * groups, each holding a list of id and title nodes. Writing walks the same tree in the same field
 * order, and Content is wrapped with a buffered obj adapter so its reader can be rewound while
 * deeper objects are read in one pass.
 */
package cz.garrolix.android.api_content.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

import cz.garrolix.android.api_content.DetailItemMoreInfoQuery

/**
 * Every adapter here keeps its partial values in local variables inside fromJson, so nothing
 * carries over from one parse to the next and the singleton objects hold no mutable state.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object DetailItemMoreInfoQuery_ResponseAdapter {
  /**
   * Reads the fields of the root object without beginning or ending it, so the reader must already
   * be positioned inside that object when fromJson is called.
   */
  object Data : Adapter<DetailItemMoreInfoQuery.Data> {
    /**
     * The position of a name in this list is the number selectName returns, so index 0 must stay
     * paired with the 0 branch below; the same pairing between list order and when branches holds
     * for every RESPONSE_NAMES in this file.
     */
    val RESPONSE_NAMES: List<String> = listOf("content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailItemMoreInfoQuery.Data {
      var content: DetailItemMoreInfoQuery.Content? = null
      // Each pass consumes one field, a repeated content key overwrites the earlier value, and the
      // loop ends on any selectName result other than a listed index.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole content object before Content.fromJson runs, which is what
          // lets Content rewind the reader to the start of that object for its fragment.
          0 -> content = Content.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so execution only continues past this check with content set; a
      // response with no content key fails here.
      if (content == null) {
        missingField(reader, "content")
      }
      return DetailItemMoreInfoQuery.Data(
        content = content
      )
    }

    /**
     * Writes only the name and value, so the writer must already have the enclosing object open,
     * mirroring fromJson; Content is wrapped with the same buffered obj(true) used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailItemMoreInfoQuery.Data) {
      writer.name("content")
      Content.obj(true).toJson(writer, customScalarAdapters, value.content)
    }
  }

  /**
   * Reads an object whose concrete type varies: __typename and id are read for every type, and the
   * OnIShow fragment fields are read only for the types listed below.
   */
  object Content : Adapter<DetailItemMoreInfoQuery.Content> {
    /**
     * Only the two fields shared by every type are listed; showMeta belongs to the fragment, so
     * this first loop does not select it and OnIShow picks it up on the second pass.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailItemMoreInfoQuery.Content {
      var __typename: String? = null
      var id: String? = null
      // Stays null unless the type check below passes, so a null here means the object is not one
      // of the fragment's types rather than that data was missing.
      var onIShow: DetailItemMoreInfoQuery.OnIShow? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is checked before the fragment test because that test needs it, and its absence
      // raises IllegalStateException rather than going through missingField as id does.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The OnIShow fragment is read again from the start of the object when the typename matches
      if (possibleTypes("ChannelEvent", "ContentShow", "PvrBundle", "PvrRecording", "VodEntry").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Example: __typename "VodEntry" matches, so the reader goes back to the object's first
        // key and OnIShow.fromJson scans the same fields again, this time selecting showMeta; a
        // __typename outside the five listed skips both steps and onIShow stays null.
        reader.rewind()
        onIShow = OnIShow.fromJson(reader, customScalarAdapters)
      }
      // id is validated only after the fragment has been read, so for a matching type a missing
      // showMeta is reported before a missing id.
      if (id == null) {
        missingField(reader, "id")
      }
      return DetailItemMoreInfoQuery.Content(
        __typename = __typename,
        id = id,
        onIShow = onIShow
      )
    }

    /**
     * Writes __typename and id first, then any fragment fields, in a fixed order regardless of the
     * order they were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailItemMoreInfoQuery.Content) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      // The fragment's fields go straight into this same object with no nested object of their
      // own, so the output stays flat as the response was; when onIShow is null nothing extra is
      // written.
      if (value.onIShow != null) {
        OnIShow.toJson(writer, customScalarAdapters, value.onIShow)
      }
    }
  }

  /**
   * Reads the fragment's fields from an object that Content has already opened and rewound, so
   * like Data it neither begins nor ends the object itself.
   */
  object OnIShow : Adapter<DetailItemMoreInfoQuery.OnIShow> {
    val RESPONSE_NAMES: List<String> = listOf("showMeta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailItemMoreInfoQuery.OnIShow {
      var showMeta: DetailItemMoreInfoQuery.ShowMeta? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ShowMeta uses the unbuffered obj() because nothing beneath it rewinds; the showMeta
          // value must be a JSON object.
          0 -> showMeta = ShowMeta.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A type that passed the fragment check but has no showMeta key fails here instead of
      // yielding an OnIShow without metadata.
      if (showMeta == null) {
        missingField(reader, "showMeta")
      }
      return DetailItemMoreInfoQuery.OnIShow(
        showMeta = showMeta
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailItemMoreInfoQuery.OnIShow) {
      writer.name("showMeta")
      ShowMeta.obj().toJson(writer, customScalarAdapters, value.showMeta)
    }
  }

  /**
   * Groups six credit lists, all required, each stored as its own object that wraps a nodes array.
   */
  object ShowMeta : Adapter<DetailItemMoreInfoQuery.ShowMeta> {
    /**
     * These six names map to branches 0 through 5 in this order, and toJson writes the keys in the
     * same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("origins", "actors", "directors",
        "screenwriters", "cameramen", "music")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailItemMoreInfoQuery.ShowMeta {
      var origins: DetailItemMoreInfoQuery.Origins? = null
      var actors: DetailItemMoreInfoQuery.Actors? = null
      var directors: DetailItemMoreInfoQuery.Directors? = null
      var screenwriters: DetailItemMoreInfoQuery.Screenwriters? = null
      var cameramen: DetailItemMoreInfoQuery.Cameramen? = null
      var music: DetailItemMoreInfoQuery.Music? = null
      // Keys may arrive in any order because each branch stores into its own local, so a response
      // listing music before origins parses the same way.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> origins = Origins.obj().fromJson(reader, customScalarAdapters)
          1 -> actors = Actors.obj().fromJson(reader, customScalarAdapters)
          2 -> directors = Directors.obj().fromJson(reader, customScalarAdapters)
          3 -> screenwriters = Screenwriters.obj().fromJson(reader, customScalarAdapters)
          4 -> cameramen = Cameramen.obj().fromJson(reader, customScalarAdapters)
          5 -> music = Music.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checks run in declaration order and the first failure throws, so if actors and music are
      // both absent the error names actors.
      if (origins == null) {
        missingField(reader, "origins")
      }
      if (actors == null) {
        missingField(reader, "actors")
      }
      if (directors == null) {
        missingField(reader, "directors")
      }
      if (screenwriters == null) {
        missingField(reader, "screenwriters")
      }
      if (cameramen == null) {
        missingField(reader, "cameramen")
      }
      if (music == null) {
        missingField(reader, "music")
      }
      return DetailItemMoreInfoQuery.ShowMeta(
        origins = origins,
        actors = actors,
        directors = directors,
        screenwriters = screenwriters,
        cameramen = cameramen,
        music = music
      )
    }

    /**
     * Unlike Content, nothing here is optional, so all six keys are always written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailItemMoreInfoQuery.ShowMeta) {
      writer.name("origins")
      Origins.obj().toJson(writer, customScalarAdapters, value.origins)

      writer.name("actors")
      Actors.obj().toJson(writer, customScalarAdapters, value.actors)

      writer.name("directors")
      Directors.obj().toJson(writer, customScalarAdapters, value.directors)

      writer.name("screenwriters")
      Screenwriters.obj().toJson(writer, customScalarAdapters, value.screenwriters)

      writer.name("cameramen")
      Cameramen.obj().toJson(writer, customScalarAdapters, value.cameramen)

      writer.name("music")
      Music.obj().toJson(writer, customScalarAdapters, value.music)
    }
  }

  /**
   * Origins and the five adapters after it share one shape: a single required nodes array decoded
   * into the matching element class, Node for Origins, then Node1 to Node5 for Actors, Directors,
   * Screenwriters, Cameramen and Music.
   */
  object Origins : Adapter<DetailItemMoreInfoQuery.Origins> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailItemMoreInfoQuery.Origins {
      var nodes: List<DetailItemMoreInfoQuery.Node>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() wraps the per-element object adapter, so the value must be an array of objects;
          // an empty array yields an empty list and passes the check below.
          0 -> nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only an absent nodes key reaches missingField; an empty list is not treated as missing.
      if (nodes == null) {
        missingField(reader, "nodes")
      }
      return DetailItemMoreInfoQuery.Origins(
        nodes = nodes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailItemMoreInfoQuery.Origins) {
      writer.name("nodes")
      // Writes the list back as an array, one object per node, in list order.
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Same as Origins but producing Node1 elements; these six adapters share no code, so a change to
   * the shape must be repeated in each of them.
   */
  object Actors : Adapter<DetailItemMoreInfoQuery.Actors> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailItemMoreInfoQuery.Actors {
      var nodes: List<DetailItemMoreInfoQuery.Node1>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> nodes = Node1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (nodes == null) {
        missingField(reader, "nodes")
      }
      return DetailItemMoreInfoQuery.Actors(
        nodes = nodes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailItemMoreInfoQuery.Actors) {
      writer.name("nodes")
      Node1.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Produces Node2 elements for the directors group, otherwise matching Origins.
   */
  object Directors : Adapter<DetailItemMoreInfoQuery.Directors> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailItemMoreInfoQuery.Directors {
      var nodes: List<DetailItemMoreInfoQuery.Node2>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> nodes = Node2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (nodes == null) {
        missingField(reader, "nodes")
      }
      return DetailItemMoreInfoQuery.Directors(
        nodes = nodes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailItemMoreInfoQuery.Directors) {
      writer.name("nodes")
      Node2.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Produces Node3 elements for the screenwriters group, otherwise matching Origins.
   */
  object Screenwriters : Adapter<DetailItemMoreInfoQuery.Screenwriters> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailItemMoreInfoQuery.Screenwriters {
      var nodes: List<DetailItemMoreInfoQuery.Node3>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> nodes = Node3.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (nodes == null) {
        missingField(reader, "nodes")
      }
      return DetailItemMoreInfoQuery.Screenwriters(
        nodes = nodes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailItemMoreInfoQuery.Screenwriters) {
      writer.name("nodes")
      Node3.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Produces Node4 elements for the cameramen group, otherwise matching Origins.
   */
  object Cameramen : Adapter<DetailItemMoreInfoQuery.Cameramen> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailItemMoreInfoQuery.Cameramen {
      var nodes: List<DetailItemMoreInfoQuery.Node4>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> nodes = Node4.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (nodes == null) {
        missingField(reader, "nodes")
      }
      return DetailItemMoreInfoQuery.Cameramen(
        nodes = nodes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailItemMoreInfoQuery.Cameramen) {
      writer.name("nodes")
      Node4.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Produces Node5 elements and is the last of the six ShowMeta groups.
   */
  object Music : Adapter<DetailItemMoreInfoQuery.Music> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailItemMoreInfoQuery.Music {
      var nodes: List<DetailItemMoreInfoQuery.Node5>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> nodes = Node5.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (nodes == null) {
        missingField(reader, "nodes")
      }
      return DetailItemMoreInfoQuery.Music(
        nodes = nodes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailItemMoreInfoQuery.Music) {
      writer.name("nodes")
      Node5.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Node and Node1 through Node5 read the same id and title string pair but return distinct model
   * types, so one adapter cannot stand in for another even though the JSON matches.
   */
  object Node : Adapter<DetailItemMoreInfoQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailItemMoreInfoQuery.Node {
      var id: String? = null
      var title: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both values are read with StringAdapter, so id and title must arrive as JSON strings.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: an element with an id of "7" and no title key passes this check and then fails on
      // title.
      if (id == null) {
        missingField(reader, "id")
      }
      if (title == null) {
        missingField(reader, "title")
      }
      return DetailItemMoreInfoQuery.Node(
        id = id,
        title = title
      )
    }

    /**
     * Writes id then title, and only these two keys, since no other field is kept when reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailItemMoreInfoQuery.Node) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reads the same id and title pair as Node, returning Node1 for the actors list.
   */
  object Node1 : Adapter<DetailItemMoreInfoQuery.Node1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailItemMoreInfoQuery.Node1 {
      var id: String? = null
      var title: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (title == null) {
        missingField(reader, "title")
      }
      return DetailItemMoreInfoQuery.Node1(
        id = id,
        title = title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailItemMoreInfoQuery.Node1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reads the same id and title pair as Node, returning Node2 for the directors list.
   */
  object Node2 : Adapter<DetailItemMoreInfoQuery.Node2> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailItemMoreInfoQuery.Node2 {
      var id: String? = null
      var title: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (title == null) {
        missingField(reader, "title")
      }
      return DetailItemMoreInfoQuery.Node2(
        id = id,
        title = title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailItemMoreInfoQuery.Node2) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reads the same id and title pair as Node, returning Node3 for the screenwriters list.
   */
  object Node3 : Adapter<DetailItemMoreInfoQuery.Node3> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailItemMoreInfoQuery.Node3 {
      var id: String? = null
      var title: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (title == null) {
        missingField(reader, "title")
      }
      return DetailItemMoreInfoQuery.Node3(
        id = id,
        title = title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailItemMoreInfoQuery.Node3) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reads the same id and title pair as Node, returning Node4 for the cameramen list.
   */
  object Node4 : Adapter<DetailItemMoreInfoQuery.Node4> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailItemMoreInfoQuery.Node4 {
      var id: String? = null
      var title: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (title == null) {
        missingField(reader, "title")
      }
      return DetailItemMoreInfoQuery.Node4(
        id = id,
        title = title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailItemMoreInfoQuery.Node4) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reads the same id and title pair as Node, returning Node5 for the music list.
   */
  object Node5 : Adapter<DetailItemMoreInfoQuery.Node5> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailItemMoreInfoQuery.Node5 {
      var id: String? = null
      var title: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (title == null) {
        missingField(reader, "title")
      }
      return DetailItemMoreInfoQuery.Node5(
        id = id,
        title = title
      )
    }

    /**
     * Mirrors Node.toJson, so each music element is written as id then title.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailItemMoreInfoQuery.Node5) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
