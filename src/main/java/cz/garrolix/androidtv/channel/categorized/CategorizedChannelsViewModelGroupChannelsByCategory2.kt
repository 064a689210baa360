/*
 * Maps each category id to the live playables of the channels its sub-items refer to, using the
 * view model's playable factory and the repository's legacy-id lookup. All channels become
 * playables first; each node id is then translated and matched with the first playable whose
 * channel has that id. Unmatched nodes are skipped.
 */
package cz.garrolix.androidtv.channel.categorized

import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.android.entities.playbase.Channel

private fun groupChannelsByCategory(
    tvChannels: List<Channel>,
    radioChannels: List<Channel>,
    categories: List<Content>,
    model: CategorizedChannelsViewModel,
): Map<String, List<LivePlayable>>
{
    val channels = (tvChannels + radioChannels)
    val channelPlayables = channels.map { model.playableFactory.createLivePlayable(it)  }
    // A duplicate category id keeps the list built last.
    return categories.associateBy({ it.id }) {
        val channelsMappedToContent: MutableList<LivePlayable> = mutableListOf()
        it.subItems?.nodes?.forEach {
            //1 get legacy channel id for the content id
            val legacyChannelId = model.contentRepository.getLegacyId(contentId = it.id)
            //2 search in channel list if such channel exist
            val channelPlayable = channelPlayables.firstOrNull { it.channel.id == legacyChannelId }
            //3 if exist add to list
            if (channelPlayable != null) {
                channelsMappedToContent.add(channelPlayable)
            }
        }
        channelsMappedToContent
    }
}
