package itemclick

typealias OnItemClickListener = com.chad.library.adapter.base.listener.OnItemClickListener
