// Stand-in for previewseekbar 2.x's `com.github.rubensousa.previewseekbar.base.PreviewLoader` (2.x is not
// served). It hands on to the served 3.x interface, whose `loadPreview(currentPosition, max)` does the work.
package com.github.rubensousa.previewseekbar.base

interface PreviewLoader : com.github.rubensousa.previewseekbar.PreviewLoader
